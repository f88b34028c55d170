/*
 * One public boolean, false by default, held in a shareable mutable object.
 */
package unnamed;

public final class FlagHolder {
    public boolean flag;
}

/*
 * Mutable holder for one ColorConfig reference, null until set.
 */
package unnamed;

public final class ValueHolder4 {
    public ColorConfig value;
}

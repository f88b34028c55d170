/*
 * Mutable box for one float, read and written through its public field.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}

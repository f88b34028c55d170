/*
 * DotLoadingDrawable subclass carrying a mutable float array, null until assigned.
 */
package unnamed;

public final class FloatArrayData extends DotLoadingDrawable {

    public float[] values;
}

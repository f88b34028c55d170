/*
 * Mutable holder of four public int coordinates, with no behavior or checks.
 */
package unnamed;

public final class IntQuad {
    public int endX;
    public int endY;
    public int startX;
    public int top;
}

/*
 * Mutable holder of float start, end and velocity-named values plus two Object targets, with no
 * behaviour of its own.
 */
package unnamed;

public final class KeyframeValues {
    public float endValue;
    public Object endTarget;
    public float startX;
    public float startY;
    public float xv;
    public float yv;
    public Object startTarget;
}

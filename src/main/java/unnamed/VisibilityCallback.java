/*
 * Declares a callback for a reset notice and visibility changes carrying the new state.
 */
package unnamed;

public abstract interface VisibilityCallback {
    public abstract void onReset();

    public abstract void onVisibilityChanged(boolean visible);
}

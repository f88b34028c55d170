/*
 * Callback with one no-argument method, called when an animation finishes.
 */
package unnamed;

public interface AnimationEndListener {

    void onAnimationEnd();
}

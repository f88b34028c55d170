/*
 * Declares a single factory method that builds the animators to run on a given view.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public interface AnimatorFactory {
    public abstract Animator[] createAnimators(View target);

}

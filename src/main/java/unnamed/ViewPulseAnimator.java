/*
 * Starts an endless pulse on a view, scaling X and Y together from 1.0 to 1.1 and back over 2000
 * ms in each cycle, and records the AnimatorSet per view in a static map. A later call for the
 * same view puts a new set in place of the old entry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.HashMap;

public abstract class ViewPulseAnimator {
    public static final HashMap<View, AnimatorSet> animators;

    static {
        animators = new HashMap<View, AnimatorSet>();
    }

    public static void start(View view) {
        // Any exception is swallowed, so on failure no animation runs and no map entry is added.
        try {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.1f, 1.0f});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.1f, 1.0f});
            scaleX.setDuration(2000L);
            scaleY.setDuration(2000L);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.playTogether(new Animator[]{scaleX, scaleY});
            animatorSet.start();
            // The set is recorded only after start() returns.
            animators.put(view, animatorSet);
        } catch (Exception e) {
        }
    }
}

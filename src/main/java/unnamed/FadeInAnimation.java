/*
 * Supplies one 300 ms linear animator that fades a view's alpha from startAlpha, always 0 here, up
 * to fully opaque.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class FadeInAnimation implements AnimatorFactory {
    public final float startAlpha;

    public FadeInAnimation() {
        this.startAlpha = 0.0f;
    }

    @Override
    public final Animator[] createAnimators(View view) {
        // Naming the "alpha" property makes ObjectAnimator call the view's setAlpha on each frame.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0f});
        ofFloat.setDuration(300);
        ofFloat.setInterpolator(new LinearInterpolator());
        return new Animator[]{ofFloat};
    }
}

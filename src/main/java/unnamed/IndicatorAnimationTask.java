package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

/**
 * Moves the tab indicator of a TabIndicatorView from where it is to the new tab's top and bottom
 * in a short animation; the view's animator field holds it while it runs.
 */
public final class IndicatorAnimationTask implements Runnable {
    private final TabIndicatorView view;
    private final int direction;
    private final float newBottom;
    private final float newTop;

    public IndicatorAnimationTask(TabIndicatorView view, int direction, float newBottom, float newTop) {
        this.view = view;
        this.direction = direction;
        this.newBottom = newBottom;
        this.newTop = newTop;
    }

    @Override
    public void run() {
        float fromTop = view.top;
        float fromBottom = view.bottom;
        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
        move.setDuration(direction == 0 ? 0 : 150);
        move.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            view.top = fromTop + (newTop - fromTop) * f;
            view.bottom = fromBottom + (newBottom - fromBottom) * f;
            view.invalidate();
        });
        view.animator = new AnimatorSet();
        view.animator.play(move);
        view.animator.start();
    }
}

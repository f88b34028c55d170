package unnamed;

import android.animation.ValueAnimator;

import com.ralterix.android.tools.redenvelope.RedPacketRainView;

/** Each animation frame moves every drop down by its speed (px/s) times the time since the last frame; a drop past the bottom starts again just above the top. */
public final class RainUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RedPacketRainView view;

    public RainUpdateListener(RedPacketRainView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long now = System.currentTimeMillis();
        float seconds = (now - view.lastTime) / 1000f;
        view.lastTime = now;
        for (Object obj : view.drops) {
            FrameState drop = (FrameState) obj;
            drop.offsetY += drop.speed * seconds;
            if (drop.offsetY > view.getHeight()) {
                drop.offsetY = -drop.height;
            }
        }
        view.invalidate();
    }
}

/*
 * Animates a fling on a wheel view, one timer run per frame. Each run moves the scroll by a tenth
 * of the remaining velocity, at least one unit in its direction, and sends message 1000 to the
 * view's handler. It stops with message 3000 once velocity reaches 1 or less. When view.Sqx is
 * false, it also stops on reaching or passing the first or last item.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    /**
     * Integer.MAX_VALUE marks "not started"; the first run replaces it with initialVelocity.
     */
    public int velocity = Integer.MAX_VALUE;
    public final int initialVelocity;
    public int step = 0;

    public WheelScrollTask(WheelView view, int initialVelocity) {
        this.wheelView = view;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        // The cast truncates toward zero. For example, 25 gives a step of 2, and 9 gives 0, which
        // becomes 1 below.
        step = (int) (velocity * 0.1f);
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // With initial velocity 25, steps of 2 bring velocity to 9, then single steps bring it to
        // 1, and the next run ends here.
        if (Math.abs(velocity) <= 1) {
            // 滚动结束
            wheelView.RANI2zTy();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            WheelView view = this.wheelView;
            view.setTotalScrollY(wheelView.getTotalScrollY() + step);

            if (!view.Sqx) {
                float itemHeight = view.getItemHeight();
                // With initPosition 2, 10 items and item height 50, the limits are −100 and 350.
                float bottom = (-wheelView.getInitPosition()) * itemHeight;
                float top = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() <= bottom || wheelView.getTotalScrollY() >= top) {
                    // The step that reached a limit is undone before stopping, so the scroll stays
                    // inside the range.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.RANI2zTy();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(1000);
            // Velocity shrinks by the step each run, approaching zero from either sign.
            int newStep = velocity - step;
            velocity = newStep;
        }
    }
}

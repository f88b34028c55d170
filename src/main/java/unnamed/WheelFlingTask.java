/*
 * Runs one fling step of a WheelView each time the timer fires. It scrolls by a velocity that
 * decays by 20 per step and clamps scrolling to the item range. It stops once the speed is 20 or
 * below.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public float currentVelocity;
    public final float initialVelocity;

    public WheelFlingTask(WheelView wheelView, float f) {
        this.wheelView = wheelView;
        this.initialVelocity = f;
        // Marker value meaning the starting velocity has not been taken yet; the first run
        // replaces it.
        this.currentVelocity = 2.14748365E9f;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == 2.14748365E9f) {
            float mVelocityY = this.initialVelocity;
            // Caps the starting speed at 2000 while keeping its sign, e.g. -3500 becomes -2000.
            if (Math.abs(mVelocityY) > 2000.0f) {
                this.currentVelocity = mVelocityY > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.currentVelocity = mVelocityY;
            }
        }
        float f = this.currentVelocity;
        float fAbs = Math.abs(f);
        WheelView wheelView = this.wheelView;
        // At 20 or below, the fling ends: RANI2zTy is called and message 2000 is sent instead of
        // another step.
        if (fAbs >= 0.0f && Math.abs(this.currentVelocity) <= 20.0f) {
            wheelView.RANI2zTy();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Each step moves the scroll by velocity/100 pixels, truncated, e.g. 1500 moves 15.
        int iAsInt = (int) (f / 100.0f);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - iAsInt);
        // Bounds apply only while Sqx is false: from -initPosition*itemHeight to
        // (itemsCount-1-initPosition)*itemHeight. Within a quarter item of an edge, that edge
        // moves to the position before this step.
        if (!wheelView.Sqx) {
            float itemHeight = wheelView.getItemHeight();
            float initPosition = (-wheelView.getInitPosition()) * itemHeight;
            float itemsCount = (wheelView.getItemsCount() - 1) - wheelView.getInitPosition();
            float f2 = itemsCount * itemHeight;
            if (wheelView.getTotalScrollY() - (itemHeight * 0.25d) < initPosition) {
                initPosition = wheelView.getTotalScrollY() + iAsInt;
            } else if (wheelView.getTotalScrollY() + (itemHeight * 0.25d) > f2) {
                f2 = wheelView.getTotalScrollY() + iAsInt;
            }
            // Past an edge, the scroll is pinned to it and velocity becomes 40 or -40 to push back
            // inward.
            if (wheelView.getTotalScrollY() <= initPosition) {
                this.currentVelocity = 40.0f;
                wheelView.setTotalScrollY((int) initPosition);
            } else if (wheelView.getTotalScrollY() >= f2) {
                wheelView.setTotalScrollY((int) f2);
                this.currentVelocity = -40.0f;
            }
        }
        // Moves the velocity 20 closer to zero, e.g. 40 becomes 20, which stops the fling next
        // run.
        float f3 = this.currentVelocity;
        if (f3 < 0.0f) {
            this.currentVelocity = f3 + 20.0f;
        } else {
            this.currentVelocity = f3 - 20.0f;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}

package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.wx.wheelview.widget.WheelView;

public final class WheelSnapScrollListener implements AbsListView.OnScrollListener {
    public final WheelView wheelView;

    public WheelSnapScrollListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Skipped when no items are visible.
        if (i2 != 0) {
            WheelView.wYTmP4pU(this.wheelView, false);
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // 0 is SCROLL_STATE_IDLE, so snapping happens only after scrolling stops.
        if (i == 0) {
            WheelView wheelView = this.wheelView;
            View childAt = wheelView.getChildAt(0);
            if (childAt == null) {
                return;
            }
            float y = childAt.getY();
            // Nothing to do when the top child is already aligned, or when wYTmP4pU is 0.
            if (y == 0.0f || wheelView.wYTmP4pU == 0) {
                return;
            }
            // Example with wYTmP4pU 100: y -30 snaps using -30, y -70 snaps using 30. Each snap
            // lasts 50 ms.
            if (Math.abs(y) < wheelView.wYTmP4pU / 2) {
                wheelView.smoothScrollBy(WheelView.I5(wheelView, y), 50);
            } else {
                wheelView.smoothScrollBy(WheelView.I5(wheelView, y + wheelView.wYTmP4pU), 50);
            }
        }
    }
}

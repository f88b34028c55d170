/*
 * Draws the selection bar for a vertical tab layout, where each tab is a child stacked in this
 * LinearLayout. Gravity, bar width, colour and corner radius are read from the owning
 * VerticalTabLayout, and updatePadding writes back to it. updatePadding reserves room for the bar,
 * setIndicatorPosition moves the bar's top and bottom, and onDraw paints a rectangle from left to
 * left plus the bar width.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralterix.android.verticaltablayout.VerticalTabLayout;

public final class TabIndicatorView extends LinearLayout {

    public final VerticalTabLayout tabLayout;
    public final Paint paint;
    public final RectF rect;
    public float top;
    public float bottom;
    public float left;
    /**
     * Holds the bar width saved while gravity is FILL, so that a later LEFT or RIGHT layout can
     * put it back.
     */
    public int padding;
    public AnimatorSet animator;

    public TabIndicatorView(VerticalTabLayout tabLayout, Context context) {
        super(context);

        this.tabLayout = tabLayout;
        setWillNotDraw(false);
        setOrientation(VERTICAL);

        this.paint = new Paint();
        paint.setAntiAlias(true);

        // A gravity of 0 means none was set, so the bar defaults to the left side.
        if (this.tabLayout.gravity == 0) {
            this.tabLayout.gravity = Gravity.LEFT;
        }
        this.rect = new RectF();
        updatePadding();
    }


    public final void updatePadding() {
        int gravity = tabLayout.gravity;
        if (gravity == Gravity.LEFT) {
            left = 0;
            if (padding != 0) {
                tabLayout.indicatorWidth = padding;
            }
            setPadding(tabLayout.indicatorWidth, 0, 0, 0);
        } else if (gravity == Gravity.RIGHT) {
            if (padding != 0) {
                tabLayout.indicatorWidth = padding;
            }
            setPadding(0, 0, tabLayout.indicatorWidth, 0);
        } else if (gravity == Gravity.FILL) {
            left = 0;
            setPadding(0, 0, 0, 0);
        }
        // This runs after layout, when getWidth is known. RIGHT puts the bar at the right edge;
        // FILL saves the current width in padding and stretches the bar across the whole view.
        post(() -> { if (tabLayout.gravity == Gravity.RIGHT) { left = getWidth() - tabLayout.indicatorWidth; } else if (tabLayout.gravity == Gravity.FILL) { padding = tabLayout.indicatorWidth; tabLayout.indicatorWidth = getWidth(); } invalidate(); });
    }

    
    public final void setIndicatorPosition(float position) {
        int current = (int) Math.floor(position);
        View currentView = getChildAt(current);

        double floor = Math.floor(position);
        View nextView;


        // Interpolation happens only when a next child exists and the position is above 0. For
        // example, position 1.25 with child 1 top at 100 and child 2 top at 200 gives top 125.
        if (floor != getChildCount() - 1 && Math.ceil(position) != 0) {
            nextView = getChildAt(current + 1);
            top = currentView.getTop() + (nextView.getTop() - currentView.getTop()) * (position - current);
            bottom = currentView.getBottom() + (nextView.getBottom() - currentView.getBottom()) * (position - current);
        } else {
            top = currentView.getTop();
            bottom = currentView.getBottom();
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(tabLayout.indicatorColor);

        rect.left = left;
        rect.top = top;
        rect.right = left + tabLayout.indicatorWidth;
        rect.bottom = bottom;
        float i = tabLayout.indicatorRadius;

        // A radius of 0 draws square corners; any other value rounds the rectangle with that
        // radius on both axes.
        if (i != 0) {
            canvas.drawRoundRect(this.rect, i, i, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }

    public final void animateToTab(int newPosition) {
        final int selectedPosition = tabLayout.getSelectedTabPosition();
        // The offset from the selected tab, which may be negative, is passed to the animation task
        // along with the target edges.
        final int startPosition = newPosition - selectedPosition;

        View newTab = getChildAt(newPosition);
        float newTop = newTab.getTop();
        float newBottom = newTab.getBottom();

        // 如果指示标位置相同,无须绘制
        if (top == newTop && bottom == newBottom) {
            return;
        }

        // Ending a running animation jumps it to its end state before the new animation is posted.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        post(new IndicatorAnimationTask(this, startPosition, newBottom, newTop));
    }
}

/*
 * Consumes every touch inside the frame and turns it into either a drag or a tap. ACTION_DOWN
 * records the raw pointer and the current translation. A move beyond the system touch slop starts
 * dragging, after which the translation follows the pointer with Y limited by clampY. Release
 * after a drag animates X to a side through stickToSide, release without a drag calls the
 * listener, and a cancel only snaps. The margin and bounds come from setters and are zero until
 * set.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.pendant;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The feed pendant's frame: the user drags it over the feed (its translation is its position);
 * on release it sticks to the nearer side, horizontalMargin from the edge and within the top and
 * bottom bounds. A tap without a drag calls the click listener.
 */
public class PendantDragLayout extends FrameLayout {

    public interface OnPendantClickListener {
        void OnPendantClick();
    }

    private int horizontalMargin;
    private int topBound;
    private int bottomBound;
    private OnPendantClickListener pendantClickListener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downTranslationX;
    private float downTranslationY;
    private boolean dragging;

    public PendantDragLayout(Context context) {
        super(context);
        // The system's scaled distance a pointer must move before a touch counts as a drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHorizontalMargin(int margin) {
        this.horizontalMargin = margin;
    }

    public void setTopBound(int topBound) {
        this.topBound = topBound;
    }

    public void setBottomBound(int bottomBound) {
        this.bottomBound = bottomBound;
    }

    public void setPendantClickListener(OnPendantClickListener listener) {
        this.pendantClickListener = listener;
    }

    /**
     * Places the pendant directly, with no clamping or side snapping.
     */
    public void setPosition(float x, float y) {
        setTranslationX(x);
        setTranslationY(y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps touches from reaching child views, so the frame alone
        // decides between tap and drag.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downTranslationX = getTranslationX();
                // Pointer offsets are added to the translation held at down, so a drag continues
                // from wherever the pendant was left.
                downTranslationY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downRawX;
                float dy = ev.getRawY() - downRawY;
                // Example: with a slop of 16px, a move of dx 10 and dy 12 has length about 15.6
                // and is still a tap. Once past the slop, dragging stays on until up or cancel,
                // even if the pointer comes back near the start.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(downTranslationX + dx);
                    // Only Y is clamped during the drag. X may go past the parent's edges until
                    // release snaps it to a side.
                    setTranslationY(clampY(downTranslationY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    stickToSide();
                } else if (pendantClickListener != null) {
                    // A tap is reported only when the slop was never passed.
                    pendantClickListener.OnPendantClick();
                }
                dragging = false;
                return true;
            // A cancel never counts as a tap.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    stickToSide();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private float clampY(float y) {
        // Without a parent there is nothing to measure against, so y is returned unchanged.
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // Example: a parent 2000 high, bottomBound 200 and a pendant 300 high give a max of 1500.
        // With topBound 100, y 1800 becomes 1500 and y 50 becomes 100. If max falls below
        // topBound, topBound wins.
        float max = parent.getHeight() - bottomBound - getHeight();
        return Math.max(topBound, Math.min(y, Math.max(topBound, max)));
    }

    private void stickToSide() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float left = horizontalMargin;
        float right = parent.getWidth() - horizontalMargin - getWidth();
        // The side follows the pendant's centre. In a parent 1080 wide, a pendant 200 wide at
        // translation 300 has its centre at 400, below 540, so it goes to horizontalMargin. At
        // translation 500 the centre is 600, so it goes to 1080 minus the margin minus 200.
        float center = getTranslationX() + getWidth() / 2f;
        // Only X is animated, and Y keeps the clamped value from the drag.
        animate().translationX(center < parent.getWidth() / 2f ? left : right).setDuration(200).start();
    }
}

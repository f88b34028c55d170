package com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.awemeopen.ScrollHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical profile container: the header scrolls away (scrollY from minY up to the max scroll
 * height) before the inner list scrolls; dragging down past 0 stretches the header (negative
 * scrollY). Listeners hear every position change.
 */
public class DampScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);

        void onScrolled(float xFraction, float yFraction);

        boolean onScrollEnd();
    }

    private final ScrollHelper helper = new ScrollHelper();
    private final List<OnScrollListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int minY;
    private int maxScrollHeight;
    private boolean canScrollUp = true;
    private int tabsMarginTop;
    private ViewPager childViewPager;
    private boolean recentlySeeBound;
    private float lastY;
    private float downY;
    private boolean dragging;
    private ValueAnimator springAnimator;

    public DampScrollableLayout(Context context) {
        this(context, null);
    }

    public DampScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollHelper getHelper() {
        return helper;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        listeners.remove(listener);
    }

    public void setTabsMarginTop(int marginTop) {
        tabsMarginTop = marginTop;
    }

    public int getMinY() {
        return minY;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    public int getCurrentY() {
        return getScrollY();
    }

    /** Where a finished jump leaves the page: header scrolled away, list on top. */
    public int getTargetY() {
        return getMaxY();
    }

    public int getMaxY() {
        return Math.max(0, maxScrollHeight - tabsMarginTop);
    }

    public void setCanScrollUp(boolean canScrollUp) {
        this.canScrollUp = canScrollUp;
    }

    public void setMaxScrollHeight(int maxScrollHeight) {
        this.maxScrollHeight = maxScrollHeight;
    }

    public void setChildViewPager(ViewPager viewPager) {
        childViewPager = viewPager;
    }

    public void bindRecentlySee(boolean visible) {
        recentlySeeBound = visible;
    }

    public void unbindRecentlySee(boolean visible) {
        recentlySeeBound = false;
    }

    /** Clamps the position again after the content or limits changed. */
    public void refresh() {
        scrollTo(0, getScrollY());
        requestLayout();
    }

    public void smoothScroll(int fromY, int toY) {
        if (springAnimator != null) {
            springAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(fromY, toY);
        springAnimator = animator;
        animator.setDuration(250);
        animator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * The last child (the lists under the tabs) is as tall as the page below the pinned tabs, so
     * it fills the page once the header has scrolled away; the header does not squeeze it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec) - tabsMarginTop - getChildAt(count - 2).getMeasuredHeight();
        getChildAt(count - 1).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(minY, Math.min(y, getMaxY()));
        if (!canScrollUp && clamped > 0) {
            clamped = 0;
        }
        if (clamped != getScrollY()) {
            super.scrollTo(0, clamped);
        }
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScroll(clamped, getMaxY());
            listener.onScrolled(0f, getMaxY() == 0 ? 0f : clamped / (float) getMaxY());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Up moves belong to this layout until the header is gone; down moves only while
                // the inner list is at its top.
                if (Math.abs(dy) > touchSlop && ((dy < 0 && getScrollY() < getMaxY()) || (dy > 0 && (getScrollY() > minY) && (helper.findScrollableView() == null || helper.isAtTop())))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The user's drag takes over from a spring-back still running; a tap on a child
                // leaves the spring-back running.
                if (springAnimator != null) {
                    springAnimator.cancel();
                }
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollTo(0, getScrollY() + delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean handled = false;
                for (OnScrollListener listener : new ArrayList<>(listeners)) {
                    handled |= listener.onScrollEnd();
                }
                // A stretched header springs back.
                if (!handled && getScrollY() < 0) {
                    smoothScroll(getScrollY(), 0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}

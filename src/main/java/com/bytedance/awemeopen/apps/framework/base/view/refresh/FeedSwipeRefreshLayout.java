/*
 * Restricts a pull-to-refresh container so that a pull starts only at the top of the feed. The
 * optional vertical pager must be empty or on its first page, and the optional grid list must show
 * its first item fully. Two touch switches and an optional predicate must also allow it. Setters
 * supply these collaborators, and any of them may stay null.
 */
package com.bytedance.awemeopen.apps.framework.base.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.Toggleable;
import com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager.VerticalViewPager;

public class FeedSwipeRefreshLayout extends DoubleBallSwipeRefreshLayout {
    private static final String TAG = "FeedSwipeRefreshLayout";
    private RecyclerView mListView;
    private VerticalViewPager mViewPager;
    /**
     * When null, it never vetoes interception.
     */
    private Toggleable mInterceptPredicate;

    private boolean mCanTouch = true;
    private boolean mCanTouchForLimit = true;

    public FeedSwipeRefreshLayout(Context context) {
        this(context, null);
    }
    public FeedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Both switches must be on, and either one alone can block touches.
     */
    private boolean isCanTouch() {
        return mCanTouch && mCanTouchForLimit;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean enable = false;
        if (isCanTouch()) {
            if ((mViewPager == null) || (mViewPager.getAdapter() == null) || mViewPager.getAdapter().getCount() == 0 || (mViewPager.getCurrentItem() == 0)) {
                // The list's layout manager must be a GridLayoutManager, or the cast throws.
                // Position 0 means the first item is fully visible; a partly scrolled first item
                // gives a later position and blocks interception.
                if ((mListView == null) || ((GridLayoutManager) mListView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
                    enable = mInterceptPredicate == null || mInterceptPredicate.isEnabled();

                    if (enable) {
                        enable = super.onInterceptTouchEvent(ev);
                    }
                }
            }
        }

        String.valueOf(enable);

        return enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A down event is never consumed here, so it passes on to the children.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) && mIsBeingDragged) {
            if (mViewPager != null) {
                final int onPage = mViewPager.getCurrentItem();
            }
        }
        // Once the pager is past its first page, no touch reaches the refresh handling, even if
        // both switches are on.
        if (mViewPager != null && mViewPager.getCurrentItem() > 0) {
            return false;
        }
        if (isCanTouch()) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setCanTouch(boolean canTouch) {
        this.mCanTouch = canTouch;
    }

    public void setCanTouchForLimit(boolean canTouchForLimit) {
        this.mCanTouchForLimit = canTouchForLimit;
    }

    public void setInterceptPredicate(Toggleable interceptPredicate) {
        this.mInterceptPredicate = interceptPredicate;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mListView = recyclerView;
    }

    public void setViewPager(VerticalViewPager viewPager) {
        this.mViewPager = viewPager;
    }
}

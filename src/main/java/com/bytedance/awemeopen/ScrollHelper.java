/*
 * Decides whether a host's scrollable view is at its top and flings that view, for the list,
 * scroll, recycler and web view types. Both methods first ask scrollableHost for the view and then
 * branch on its type. With no host or a null view, isAtTop returns false and fling2 does nothing.
 * A custom view can report its own top state by implementing TopChecker.
 */
package com.bytedance.awemeopen;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// 滚动辅助
public class ScrollHelper {
    /**
     * Read once when the helper is created; since the field is public, setting it selects the
     * fling path in fling2.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    public ScrollableHost scrollableHost;

    /**
     * Checked after AdapterView and ScrollView, so views of those types ignore it, but before
     * RecyclerView and WebView, so those views defer to it.
     */
    public interface TopChecker {
        boolean isAtTop();
    }

    public interface ScrollableHost {
        default int getMinScrollHeightForStatusView() {
            return 0;
        }

        View getScrollableView();
    }

    public View findScrollableView() {
        ScrollableHost host = this.scrollableHost;
        return host == null ? null : host.getScrollableView();
    }

    public boolean isAtTop() {
        View scrollableView = findScrollableView();
        if (scrollableView == null) {
            return false;
        }

        // With no children the list is empty and counts as at top; otherwise the first visible
        // item must be position 0 with its top exactly 0.
        if (scrollableView instanceof AdapterView) {
            AdapterView adapterView = (AdapterView) scrollableView;
            int firstPos = adapterView.getFirstVisiblePosition();
            View child = adapterView.getChildAt(0);
            return child == null || (firstPos == 0 && child.getTop() == 0);
        }

        if (scrollableView instanceof ScrollView) {
            return ((ScrollView) scrollableView).getScrollY() <= 0;
        }

        if (scrollableView instanceof TopChecker) {
            return ((TopChecker) scrollableView).isAtTop();
        }

        if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            // The first visible item must be position 0 with its top no higher than its top
            // margin: with topMargin 8, a top of 8 counts as at top and 7 does not. With no
            // children the list counts as at top.
            if (layoutManager instanceof LinearLayoutManager) {
                int firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View child = recyclerView.getChildAt(0);
                if (child != null) {
                    if (firstPos != 0) {
                        return false;
                    }
                    int topMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin;
                    if (child.getTop() < topMargin) {
                        return false;
                    }
                } else {
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // 简化处理：只取第一个 lane 的首个可见位置
                int firstPos = ((StaggeredGridLayoutManager) layoutManager)
                        .findFirstVisibleItemPositions(null)[0];
                View child = recyclerView.getChildAt(0);
                if (child != null) {
                    if (firstPos != 0) {
                        return false;
                    }
                    int topMargin = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin;
                    if (child.getTop() < topMargin) {
                        return false;
                    }
                } else {
                    return true;
                }
            } else {
                // Any other layout manager, or none, counts as not at top.
                return false;
            }

            return true;
        }

        if (scrollableView instanceof WebView) {
            return ((WebView) scrollableView).getScrollY() <= 0;
        }

        // Other view types throw, so the host must supply one of the handled types or a
        // TopChecker.
        throw new IllegalStateException(
                "scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
    }

    /**
     * Flings the view vertically by velocityY; velocityX and dy are used only on the pre-21 list
     * path. Other view types, including AdapterViews that are not AbsListView, and a null view are
     * ignored.
     */
    @SuppressLint("NewApi")
    public void fling2(int velocityY, int velocityX, int dy) {
        View scrollableView2 = findScrollableView();

        if (scrollableView2 instanceof AbsListView) {
            AbsListView view = (AbsListView) scrollableView2;
            // AbsListView.fling was added in API 21; older versions call smoothScrollBy(distance,
            // duration), here with velocityX as the distance in pixels and dy as the duration in
            // milliseconds.
            if (this.sdkVersion >= 21) {
                view.fling(velocityY);
            } else {
                view.smoothScrollBy(velocityX, dy);
            }
        } else if (scrollableView2 instanceof ScrollView) {
            ((ScrollView) scrollableView2).fling(velocityY);
            return;
        } else if (scrollableView2 instanceof RecyclerView) {
            ((RecyclerView) scrollableView2).fling(0, velocityY);
            return;
        } else if (scrollableView2 instanceof WebView) {
            ((WebView) scrollableView2).flingScroll(0, velocityY);
            return;
        }
    }
}

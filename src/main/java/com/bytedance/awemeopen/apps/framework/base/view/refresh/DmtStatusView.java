/*
 * setBuilder moves the builder's views into this frame and hides them, and show keeps the chosen
 * one visible and the others gone. status records which one is shown, with -1 meaning none. The
 * frame itself is gone whenever the current status has no view, so a missing empty or error view
 * shows nothing at all.
 */
package com.bytedance.awemeopen.apps.framework.base.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Status area of a list: shows one of its builder's views (0 loading, 1 empty, 2 error) over the
 * list, or none after reset.
 */
public class DmtStatusView extends FrameLayout {

    /**
     * The builder has no loading setter: loadingView is a public field, and if it is left null
     * setBuilder makes a default ProgressBar.
     */
    public static class Builder {
        public final Context context;
        public View loadingView;
        public View emptyView;
        public View errorView;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public Builder setEmptyView(View view) {
            this.emptyView = view;
            return this;
        }

        public Builder setErrorView(View view) {
            this.errorView = view;
            return this;
        }
    }

    private final View[] views = new View[3];
    private int status = -1;

    public DmtStatusView(Context context) {
        this(context, null);
    }

    public DmtStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuilder(Builder builder) {
        // Removes the views of an earlier builder, so each call replaces the whole set.
        removeAllViews();
        views[0] = builder.loadingView != null ? builder.loadingView : new ProgressBar(getContext());
        views[1] = builder.emptyView;
        views[2] = builder.errorView;
        for (View view : views) {
            if (view != null) {
                // A view still held by another parent is taken out first, since addView refuses a
                // view that already has one.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.setVisibility(GONE);
                addView(view);
            }
        }
        // Each setBuilder ends with nothing shown and the frame gone.
        reset();
    }

    public View getViewForStatus(int status) {
        // An out-of-range status, such as -1 after reset, gives null.
        return status >= 0 && status < views.length ? views[status] : null;
    }

    public View getViewByStatus(int status) {
        return getViewForStatus(status);
    }

    /** The view shown now, null when none is. */
    public View getStatusView() {
        return getViewForStatus(status);
    }

    private void show(int newStatus) {
        status = newStatus;
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == newStatus ? VISIBLE : GONE);
            }
        }
        // Example: showEmpty with no empty view sets status 1, finds null and hides the whole
        // frame.
        setVisibility(getStatusView() != null ? VISIBLE : GONE);
    }

    public void reset() {
        show(-1);
    }

    public void showLoading() {
        show(0);
    }

    public void showEmpty() {
        show(1);
    }

    public void showError() {
        show(2);
    }
}

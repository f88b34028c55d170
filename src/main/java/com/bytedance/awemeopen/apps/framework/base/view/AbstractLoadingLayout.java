package com.bytedance.awemeopen.apps.framework.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the SDK's list status layouts (held by no file of the tree; written from its callers,
 * CommentLoadingLayout and CommentListView): a subclass builds the loading, error and empty views,
 * setState shows one of them (0 none, 1 loading, 2 error, 3 empty).
 */
public abstract class AbstractLoadingLayout extends FrameLayout {

    /** Taps on the empty view (onEmpty) and on the error view (onRetry). */
    public interface LoadingListener {
        void onRetry(AbstractLoadingLayout view);

        void onEmpty(AbstractLoadingLayout view);
    }

    public LoadingListener actionListener;
    private final View[] stateViews = new View[4];

    public AbstractLoadingLayout(Context context) {
        this(context, null);
    }

    public AbstractLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateViews[1] = createLoadingView(context, attrs, defStyleAttr);
        stateViews[2] = createErrorView(context, attrs, defStyleAttr);
        stateViews[3] = createEmptyView(context, attrs, defStyleAttr);
        for (int i = 1; i < 4; i++) {
            if (stateViews[i] != null) {
                stateViews[i].setVisibility(GONE);
                addView(stateViews[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    public abstract View createEmptyView(Context context, AttributeSet attrs, int defStyleAttr);

    public abstract View createErrorView(Context context, AttributeSet attrs, int defStyleAttr);

    public abstract View createLoadingView(Context context, AttributeSet attrs, int defStyleAttr);

    public void setListener(LoadingListener listener) {
        this.actionListener = listener;
    }

    public void setState(int state) {
        for (int i = 1; i < 4; i++) {
            if (stateViews[i] != null) {
                stateViews[i].setVisibility(i == state ? VISIBLE : GONE);
            }
        }
    }
}

package com.bytedance.awemeopen.apps.framework.base.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Small centred spinner row (held by no file of the tree; written from its caller,
 * ReplyCommentViewHolder, which shows it while a comment's replies load).
 */
public class DmtLoadingLayout extends FrameLayout {
    private final ProgressBar progressBar;

    public DmtLoadingLayout(Context context) {
        this(context, null);
    }

    public DmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the spinner's width and height, in pixels. */
    public void setProgressBarInfo(int size) {
        LayoutParams params = (LayoutParams) progressBar.getLayoutParams();
        params.width = size;
        params.height = size;
        progressBar.setLayoutParams(params);
    }
}

/*
 * Shows a network-error panel inflated from a layout with an image, a title, a content line and a
 * retry button. Each of the three constructors calls initViews, which attaches the layout to this
 * frame and keeps the three text views in public fields. applyTheme later recolours those fields,
 * and onVisibilityChanged posts work to the retry button whenever this view itself becomes
 * visible.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.RetryClickListener;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;

import kotlin.jvm.internal.Intrinsics;

public class AosDefaultNetErrorView extends FrameLayout {

    public DmtTextView titleInfo;
    public DmtTextView contentInfo;
    public DmtTextView retryButton;


    public AosDefaultNetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AosDefaultNetErrorView(Context context) {
        super(context);
        initViews();
    }

    public AosDefaultNetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.aos_view_default_net_error_info, this, true);
        ImageView imageInfo = findViewById(R.id.image_info);
        titleInfo = findViewById(R.id.title_info);
        contentInfo = findViewById(R.id.content_info);
        retryButton = findViewById(R.id.retry_btn);
    }

    public final void applyTheme() {
        // Each field is null-checked because findViewById returns null when the inflated layout
        // has no view with that id.
        if (titleInfo != null) titleInfo.setTextColor(getResources().getColor(R.color.aos_const_text_inverse2));
        if (contentInfo != null) contentInfo.setTextColor(getResources().getColor(R.color.aos_reverse_t_tertiary));
        if (retryButton != null) retryButton.setBackgroundResource(R.drawable.aos_dark_theme_bg_retry_button);
        if (retryButton != null) retryButton.setTextColor(getResources().getColor(R.color.aos_const_text_inverse2));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires when an ancestor's visibility changes, so the identity
        // check limits the post to this view itself turning VISIBLE. Posting defers the
        // RetryClickListener until the retry button's message queue runs it.
        if (Intrinsics.areEqual(changedView, this) && visibility == VISIBLE && retryButton != null) retryButton.post(new RetryClickListener(this));
    }
}

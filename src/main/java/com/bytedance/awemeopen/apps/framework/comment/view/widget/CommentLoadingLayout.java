/*
 * Supplies the three state views of a comment list loading container. The empty and error states
 * are centered 15sp text views, and the loading state is an inflated layout whose ball animation
 * starts as soon as it is created. Clicks on the empty text go through notifyPrimaryAction to the
 * listener's onEmpty. Clicks on the error text go through notifySecondaryAction to onRetry. When
 * no actionListener is set, both clicks do nothing.
 */
package com.bytedance.awemeopen.apps.framework.comment.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.apps.framework.base.view.AbstractLoadingLayout;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView;

public final class CommentLoadingLayout extends AbstractLoadingLayout {

    public CommentLoadingLayout(@NonNull Context context) {
        super(context);
    }

    public CommentLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout's own attrs and defStyleAttr are passed on, so attributes set on the layout
        // in XML also apply to this text view.
        AppCompatTextView textView = new AppCompatTextView(context, attrs, defStyleAttr);
        // A value without a unit is taken as sp.
        textView.setTextSize(15);
        textView.setTextColor(ContextCompat.getColor(context, R.color.aos_list_empty_text_color));
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.aos_comment_list_empty);
        textView.setOnClickListener(view -> notifyPrimaryAction());
        return textView;
    }

    @Override
    public View createErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        AppCompatTextView textView = new AppCompatTextView(context, attrs, defStyleAttr);
        textView.setTextSize(15);
        textView.setTextColor(ContextCompat.getColor(context, R.color.aos_list_empty_text_color));
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.aos_load_status_error);
        textView.setOnClickListener(view -> notifySecondaryAction());
        return textView;
    }

    @Override
    public View createLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The view is inflated against this layout for its layout params only, and is returned
        // unattached.
        View loadingView = LayoutInflater.from(context).inflate(R.layout.aos_comment_first_init_loading, CommentLoadingLayout.this, false);
        DoubleColorBallAnimationView loadingBall = loadingView.findViewById(R.id.comment_init_loading_double_ball);
        // The animation starts at creation, not when the loading state is shown.
        loadingBall.startAnimating();
        return loadingView;
    }

    public void notifyPrimaryAction() {
        // Reads the listener into a local once, so the null check and the call use the same
        // object.
        AbstractLoadingLayout.LoadingListener listener = this.actionListener;
        if (listener != null) {
            listener.onEmpty(this);
        }
    }

    public void notifySecondaryAction() {
        AbstractLoadingLayout.LoadingListener listener = this.actionListener;
        if (listener != null) {
            listener.onRetry(this);
        }
    }

}

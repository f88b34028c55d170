package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView;
import com.bytedance.awemeopen.apps.framework.feed.mix.MixAwemeListLoadingViewHolder$Companion$new$item$1$createView$1;
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout;

/**
 * context is kept for later use, while context2 is what the base layout is built with.
 */
public final class LoadingLayout extends IWrittenLayout {
    public final Context context;
    public DoubleColorBallAnimationView loadingView;

    public LoadingLayout(Context context, Context context2) {
        super(context2);
        this.context = context;
    }

    @Override // com.bytedance.awemeopen.writtenlayout.IWrittenLayout
    public View createView() {
        // Builds a loading row with a fixed height of 50 passed to withHeight.
        return buildView((Integer) null, withHeight(IWrittenLayout.defaultParams(this, null, 1, null), (float) 50), new MixAwemeListLoadingViewHolder$Companion$new$item$1$createView$1(this));
    }
}

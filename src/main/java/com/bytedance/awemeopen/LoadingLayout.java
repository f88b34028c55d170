/*
 * Writes a loading row in code: a relative layout whose child view comes from LoadingViewCreator.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView;
import com.bytedance.awemeopen.apps.framework.feed.mix.LoadingViewCreator;
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout;

public final class LoadingLayout extends IWrittenLayout {
    /**
     * Kept apart from the context passed to the superclass. Both constructor arguments are stored
     * separately.
     */
    public final Context context;
    public DoubleColorBallAnimationView refreshView;

    public LoadingLayout(Context context, Context context2) {
        super(context2);
        this.context = context;
    }

    @Override // com.bytedance.awemeopen.writtenlayout.IWrittenLayout
    public View createView() {
        // Match-parent width with a fixed height of 50; the child is built by a LoadingViewCreator
        // given this layout.
        return createRelativeLayout(View.NO_ID, withHeight(relativeMatchParent(params -> Unit.INSTANCE), (float) 50), new LoadingViewCreator(this));
    }

    public View getView() {
        // Delegates to buildView, which is expected to call createView.
        return buildView();
    }
}

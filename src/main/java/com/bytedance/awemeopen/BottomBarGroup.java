/*
 * Builds the feed's bottom bar as a slide-framework group: a full-width FrameLayout pinned to the
 * parent's bottom, hosting one MixElement made from the activity and the feed view model. Binding,
 * resume and pause do no work here. Each createEvent call returns a new GroupControllerImpl.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.group.BaseGroup;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarGroup extends BaseGroup {
    public final FeedPagerListViewModel viewModel;
    public final FragmentActivity activity;

    @Override
    public void bind(Object data) {
        // Because of the cast, data that is not AwemeItemData fails with ClassCastException before
        // the null check runs.
        Intrinsics.checkNotNullParameter((AwemeItemData) data, "data");
    }

    @Override
    public BaseEvent2 createEvent() {
        return new GroupControllerImpl();
    }

    @Override
    public FrameLayout createLayout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Width matches the parent and height wraps the content. The 0 in the constraints below is
        // ConstraintLayout's parent id, so the bar sits on the bottom edge and spans from left to
        // right.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomToBottom = 0;
        params.leftToLeft = 0;
        params.rightToRight = 0;
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(params);
        layout.setId(R.id.aos_feed_bottom_bar);
        return layout;
    }

    @Override
    public ArrayList<BaseElement<?, ?, ?, AwemeItemData>> createElements() {
        return CollectionsKt.arrayListOf(new BaseElement[]{new MixElement(this.activity, this.viewModel)});
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Only activity and vm are kept. All three arguments are null-checked, so a null fragment
     * still throws.
     */
    public BottomBarGroup(FragmentActivity activity, AosPagerListFragment<?, ?> fragment, FeedPagerListViewModel vm) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.activity = activity;
        this.viewModel = vm;
    }
}

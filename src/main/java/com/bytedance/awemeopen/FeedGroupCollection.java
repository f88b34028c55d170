/*
 * Assembles the slide container for a feed item out of three child groups, information, right bar
 * and bottom bar, each built from the same activity, fragment and pager view model. createGroups
 * hands those instances to the superclass in a fixed order, with information first and bottom bar
 * last.
 */
package com.bytedance.awemeopen;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.group.BaseGroup;
import com.bytedance.awemeopen.apps.framework.feed.ui.information.InformationGroup;
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.RightBarGroup;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;

import java.util.ArrayList;
import java.util.function.Supplier;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedGroupCollection extends com.bytedance.awemeopen.BaseSlideContainer<com.bytedance.awemeopen.BaseCallback, com.bytedance.awemeopen.AwemeItemData> {
    public final FragmentActivity activity;
    public final AosPagerListFragment<?, ?> fragment;
    public final FeedPagerListViewModel viewModel;
    public final com.bytedance.awemeopen.BottomBarGroup bottomBarGroup;
    public final InformationGroup informationGroup;
    public final RightBarGroup rightBarGroup;
    /** The information group's event record; attach() gives it the limit of the expanded description. */
    public final Supplier<UserHolderRecord> recordProvider = new Supplier<UserHolderRecord>() {
        // Casts on every call, so it throws ClassCastException whenever the information group's
        // event is not a UserHolderRecord.
        public UserHolderRecord get() { return (UserHolderRecord) informationGroup.getEvent(); }
    };

    /**
     * The superclass gets the activity, root view and config before any group exists; the three
     * groups are assigned only after super returns.
     */
    public FeedGroupCollection(
        @NonNull final FragmentActivity activity,
        @NonNull final AosPagerListFragment<?, ?> fragment,
        @NonNull final FeedPagerListViewModel vm,
        @NonNull final com.bytedance.awemeopen.BaseCallback config,
        @NonNull final ViewGroup rootView
    ) {
        super(activity, rootView, config);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.activity = activity;
        this.fragment = fragment;
        this.viewModel = vm;
        this.bottomBarGroup = new BottomBarGroup(activity, fragment, vm);
        this.informationGroup = new InformationGroup(activity, fragment, vm);
        this.rightBarGroup = new RightBarGroup(activity, fragment, vm);
    }

    @Override
    public ArrayList<BaseGroup<?, ?, ?, com.bytedance.awemeopen.AwemeItemData>> createGroups() {
        // Builds a new list on each call, but it always holds the same three group instances made
        // in the constructor.
        return CollectionsKt.arrayListOf(new BaseGroup[]{this.informationGroup, this.rightBarGroup, this.bottomBarGroup});
    }
}

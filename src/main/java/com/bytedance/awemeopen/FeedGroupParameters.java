/*
 * Value object bundling what a feed group item needs: its view, the pager, the list view model,
 * the host activity and fragment, impression tracking, an offset config and a bottom-margin
 * function. equals and hashCode cover all eight fields, so two instances are equal only when every
 * field compares equal. Six fields have getters; impression and bottomMargin are read through
 * their public fields.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosFeedPagerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FeedGroupParameters {
    public final View itemView;
    public final ViewGroup viewPager;
    public final FeedPagerListViewModel viewModel;
    public final FragmentActivity activity;
    public final AosFeedPagerListFragment<?> fragment;
    public final ImpressionTracker impression;
    public final OffsetConfig pageConfig;
    /**
     * A raw Function0, so the type of the value it returns is not checked at compile time.
     */
    public final Function0 bottomMargin;

    /**
     * activity is the only argument without a null check, so it may be null and getActivity can
     * return null. Every other null argument throws from its Intrinsics check.
     */
    public FeedGroupParameters(View view, ViewGroup viewPager, FeedPagerListViewModel vm, FragmentActivity activity, AosFeedPagerListFragment<?> aosFeedPagerListFragment, ImpressionTracker impression, OffsetConfig offsetConfig, Function0 bottomMargin) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(aosFeedPagerListFragment, "fragment");
        Intrinsics.checkNotNullParameter(impression, "impression");
        // The check message uses the name feedPageConfig, which is also the label toString prints
        // for pageConfig.
        Intrinsics.checkNotNullParameter(offsetConfig, "feedPageConfig");
        Intrinsics.checkNotNullParameter(bottomMargin, "bottomMargin");
        this.itemView = view;
        this.viewPager = viewPager;
        this.viewModel = vm;
        this.activity = activity;
        this.fragment = aosFeedPagerListFragment;
        this.impression = impression;
        this.pageConfig = offsetConfig;
        this.bottomMargin = bottomMargin;
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public final OffsetConfig getPageConfig() {
        return this.pageConfig;
    }

    public final AosFeedPagerListFragment<?> getFragment() {
        return this.fragment;
    }

    public final View getItemView() {
        return this.itemView;
    }

    public final ViewGroup getViewPager() {
        return this.viewPager;
    }

    public final FeedPagerListViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FeedGroupParameters)) {
                return false;
            }
            FeedGroupParameters that = (FeedGroupParameters) other;
            // Intrinsics.areEqual is null-safe, so a null activity equals only another null
            // activity. Function values without their own equals compare by identity, so two
            // separately created lambdas make the objects unequal.
            return Intrinsics.areEqual(this.itemView, that.itemView) && Intrinsics.areEqual(this.viewPager, that.viewPager) && Intrinsics.areEqual(this.viewModel, that.viewModel) && Intrinsics.areEqual(this.activity, that.activity) && Intrinsics.areEqual(this.fragment, that.fragment) && Intrinsics.areEqual(this.impression, that.impression) && Intrinsics.areEqual(this.pageConfig, that.pageConfig) && Intrinsics.areEqual(this.bottomMargin, that.bottomMargin);
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.itemView;
        // Hashes the eight fields in declaration order with a multiplier of 31, using 0 for null.
        // Example: itemView hash 5 and viewPager hash 7 give (5*31 + 7)*31 = 5022 before viewModel
        // is added.
        int result = (view != null ? view.hashCode() : 0) * 31;
        ViewGroup viewGroup = this.viewPager;
        result = (result + (viewGroup != null ? viewGroup.hashCode() : 0)) * 31;
        FeedPagerListViewModel feedPagerListViewModel = this.viewModel;
        result = (result + (feedPagerListViewModel != null ? feedPagerListViewModel.hashCode() : 0)) * 31;
        FragmentActivity fragmentActivity = this.activity;
        result = (result + (fragmentActivity != null ? fragmentActivity.hashCode() : 0)) * 31;
        Fragment fragment = this.fragment;
        result = (result + (fragment != null ? fragment.hashCode() : 0)) * 31;
        ImpressionTracker impressionTracker = this.impression;
        result = (result + (impressionTracker != null ? impressionTracker.hashCode() : 0)) * 31;
        OffsetConfig offsetConfig = this.pageConfig;
        result = (result + (offsetConfig != null ? offsetConfig.hashCode() : 0)) * 31;
        Function0 bottomMargin = this.bottomMargin;
        // The last field is added without another multiply, which ends the 31-based chain.
        return result + (bottomMargin != null ? bottomMargin.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed labels (AosFeedGroupParameters, vm, feedPageConfig) differ from the class
        // and field names, so log searches must use these labels.
        return "AosFeedGroupParameters(itemView=" + this.itemView + ", viewPager=" + this.viewPager + ", vm=" + this.viewModel + ", activity=" + this.activity + ", fragment=" + this.fragment + ", impression=" + this.impression + ", feedPageConfig=" + this.pageConfig + ", bottomMargin=" + this.bottomMargin + ")";
    }
}

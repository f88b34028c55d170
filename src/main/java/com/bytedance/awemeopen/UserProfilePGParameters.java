/*
 * Value holder for a profile page's fragment view, view model, lifecycle owner, hosting activity
 * and profile fragment. equals, hashCode and toString all cover the five fields, so two instances
 * are equal only when every field matches by equals.
 */
package com.bytedance.awemeopen;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileFragment;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfilePGParameters {
    public final LifecycleOwner lifecycleOwner;
    public final UserProfileViewModel viewModel;
    public final View fragmentView;
    public final AosUserProfileFragment profileFragment;
    public final FragmentActivity activity;

    /**
     * activity is the only argument without a null check, so it may be null. Each of the other
     * four throws on null through the Intrinsics checks.
     */
    public UserProfilePGParameters(View view, UserProfileViewModel viewModel, LifecycleOwner lifecycleOwner, FragmentActivity fragmentActivity, AosUserProfileFragment fragment) {
        Intrinsics.checkNotNullParameter(view, "fragmentView");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(fragment, "profileFragment");
        this.fragmentView = view;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = fragmentActivity;
        this.profileFragment = fragment;
    }

    public final View getFragmentView() {
        return this.fragmentView;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal. This only matters for activity, the
            // one field that can be null.
            return (obj instanceof UserProfilePGParameters) && Intrinsics.areEqual(this.fragmentView, ((UserProfilePGParameters) obj).fragmentView) && Intrinsics.areEqual(this.viewModel, ((UserProfilePGParameters) obj).viewModel) && Intrinsics.areEqual(this.lifecycleOwner, ((UserProfilePGParameters) obj).lifecycleOwner) && Intrinsics.areEqual(this.activity, ((UserProfilePGParameters) obj).activity) && Intrinsics.areEqual(this.profileFragment, ((UserProfilePGParameters) obj).profileFragment);
        }
        return true;
    }

    /**
     * Combines the five hashes in field order with multiplier 31 and 0 for null. For hashes a, b,
     * c, d and e, the result is (((a*31 + b)*31 + c)*31 + d)*31 + e, with int arithmetic wrapping
     * on overflow. For example, a = 1 with the other four at 0 gives 31^4 = 923521.
     */
    public final int hashCode() {
        int fragmentViewHash;
        View view = this.fragmentView;
        int profileFragmentHash = 0;
        if (view != null) {
            fragmentViewHash = view.hashCode();
        } else {
            fragmentViewHash = 0;
        }
        int result = fragmentViewHash * 31;
        UserProfileViewModel viewModel = this.viewModel;
        result = (result + (viewModel != null ? viewModel.hashCode() : 0)) * 31;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        result = (result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0)) * 31;
        FragmentActivity fragmentActivity = this.activity;
        result = (result + (fragmentActivity != null ? fragmentActivity.hashCode() : 0)) * 31;
        // The fragment is read through its Fragment supertype, but its hash is still whatever the
        // object's own hashCode returns.
        Fragment fragment = this.profileFragment;
        if (fragment != null) {
            profileFragmentHash = fragment.hashCode();
        }
        return result + profileFragmentHash;
    }

    public final String toString() {
        return "UserProfilePGParameters(fragmentView=" + this.fragmentView + ", viewModel=" + this.viewModel + ", lifecycleOwner=" + this.lifecycleOwner + ", activity=" + this.activity + ", profileFragment=" + this.profileFragment + ")";
    }
}

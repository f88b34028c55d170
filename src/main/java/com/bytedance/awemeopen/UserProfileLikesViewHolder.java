/*
 * Keeps the item view, view model and activity handed to one row. All five constructor arguments
 * are checked for null. parent and lifecycleOwner are only checked, not stored.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public class UserProfileLikesViewHolder {

    public UserProfileLikesViewHolder(View itemView, ViewGroup parent, LifecycleOwner lifecycleOwner, UserProfileLikesFragmentViewModel vm, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.itemView = itemView;
        viewModel = vm;
        this.activity = activity;
    }

    /**
     * Returns the same view given to the constructor. The field is final, so it never changes.
     */
    public final View getItemView() {
        return itemView;
    }

    public final View itemView;
    public final UserProfileLikesFragmentViewModel viewModel;
    public final FragmentActivity activity;

}

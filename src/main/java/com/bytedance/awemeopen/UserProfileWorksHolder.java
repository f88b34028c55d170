/*
 * Holds what a profile works item needs: its view, the works view model, the host activity and a
 * supplier of the bottom margin as a String. The class is not final, so subclasses can extend it.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public class UserProfileWorksHolder {
    public final View itemView;
    public final UserProfileWorksFragmentViewModel vm;
    public final FragmentActivity activity;
    /**
     * May be null, since the constructor does not check it; invoke it only after a null check.
     */
    public final Function0<String> bottomMargin;

    /**
     * Every argument except bottomMargin must be non-null; a null one throws from its Intrinsics
     * check before any field is set.
     */
    public UserProfileWorksHolder(View view, ViewGroup parent, LifecycleOwner lifecycleOwner, UserProfileWorksFragmentViewModel vm, FragmentActivity activity, Function0<String> bottomMargin) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.itemView = view;
        this.vm = vm;
        this.activity = activity;
        this.bottomMargin = bottomMargin;
    }

    public final View getItemView() {
        return this.itemView;
    }
}

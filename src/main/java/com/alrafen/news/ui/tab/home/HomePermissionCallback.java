/*
 * Reacts to the result of a permission request made from the home fragment: a denial shows a tips
 * dialog whose action opens the app settings through OpenAppSettingsAction, and a grant does
 * nothing.
 */
package com.alrafen.news.ui.tab.home;

import androidx.fragment.app.FragmentActivity;

import com.alrafen.news.util.DialogHelper;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ConfigConstants2;
import unnamed.PermissionCallback;

public final class HomePermissionCallback implements PermissionCallback {
    public final HomeFragment homeFragment;


    public HomePermissionCallback(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override // unnamed.PermissionCallback
    public final void onDenied(ArrayList deniedList, boolean isAllDenied) {
        // The rejection tips are not shown for channel "004"
        if (!Objects.equals(ConfigConstants2.channel, "004")) {
            FragmentActivity activity = homeFragment.requireActivity();
            // The lambda returns kotlin.Unit.INSTANCE to fit the Kotlin function type the dialog
            // helper expects.
            DialogHelper.INSTANCE.showRejectPermissionTips(() -> { new OpenAppSettingsAction(homeFragment).invoke(); return kotlin.Unit.INSTANCE; }, activity);
        }
    }

    @Override // unnamed.PermissionCallback
    public final void onGranted(ArrayList allGrantedPermissions, boolean all) {
    }
}

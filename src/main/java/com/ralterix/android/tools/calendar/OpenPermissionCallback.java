/*
 * Handles the result of a permission request. On denial it either offers the app's settings page
 * or shows a toast. On grant it also checks usage access. Both paths close the dialog passed in at
 * construction; only the permanent-denial path replaces it with a second dialog. A denied request
 * with doNotAskAgain opens a non-cancelable dialog whose confirm button leads to the system
 * app-details screen. A grant followed by missing usage access shows a further dialog that leads
 * to the usage-access settings.
 */
package com.ralterix.android.tools.calendar;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.tools.calendar.utils.DialogUtils;

import java.util.ArrayList;

import unnamed.DialogButtonListener2;
import unnamed.PermissionCompat;
import unnamed.PermissionCallback;
import unnamed.ToastUtils3;

public final class OpenPermissionCallback implements PermissionCallback {

    /**
     * The dialog that was showing while permission was requested; each callback path dismisses it.
     */
    public final Dialog dialog;
    public final FragmentActivity activity;

    public OpenPermissionCallback(Dialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onDenied(ArrayList arrayList, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            // this.dialog is the field, not the local dialog declared further down, so confirming
            // dismisses the original dialog before leaving for settings.
            kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = () -> {
                this.dialog.dismiss();
                // Builds a package: URI from this app's package name so the settings screen opens
                // on this app's details page.
                activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", activity.getPackageName(), null)));
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<kotlin.Unit> onCancel = () -> {
                this.dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            };
            Dialog dialog = new Dialog(activity);
            // Back presses and outside taps cannot close it, so only the confirm or cancel buttons
            // end it.
            dialog.setCancelable(false);
            View view = LayoutInflater.from(activity).inflate(com.ralterix.android.tools.base.R.layout.dialog_state_never, null);
            View confirmView = view.findViewById(com.ralterix.android.tools.base.R.id.must_confirm_any);
            // If the layout lacks a button id, that button simply gets no listener and the dialog
            // stays open until the other one is used.
            if (confirmView != null) {
                confirmView.setOnClickListener(new DialogButtonListener2(onConfirm, dialog, 4));
            }
            View cancelView = view.findViewById(com.ralterix.android.tools.base.R.id.must_cancel_any);
            if (cancelView != null) {
                cancelView.setOnClickListener(new DialogButtonListener2(onCancel, dialog, 5));
            }
            dialog.setContentView(view);
            dialog.show();
            // The window background is set after show(); a null window skips the transparency and
            // the dialog keeps its default frame.
            Window win = dialog.getWindow();
            if (win != null) {
                win.setBackgroundDrawableResource(com.ralterix.android.tools.base.R.color.transparent);
                return;
            }
            return;
        }
        // Ordinary denial: close the request dialog and tell the user the feature may not work.
        dialog.dismiss();
        ToastUtils3.show("权限被拒绝，可能导致无法正常使用该功能");
    }

    @Override
    public final void onGranted(ArrayList arrayList, boolean doNotAskAgain) {
        // The request dialog closes first, so the usage-access dialog below never stacks on top of
        // it.
        dialog.dismiss();
        // Only when PermissionCompat.hasUsageAccess reports false is a second request started through
        // PermissionHelper.
        if (!PermissionCompat.hasUsageAccess(activity)) {
            // The passed lambda runs from that dialog and opens the system usage-access settings
            // for this activity.
            DialogUtils.showAppUsagePermissionDialog(activity, () -> {
                TrafficCalendarFragment.openUsageAccessSettings(activity);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

}

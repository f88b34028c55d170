/*
 * Dispatches clicks on the settings screen by the actionId it was created with. 0 asks the
 * fragment's view model to log out. 1 saves the push switch's checked state under switchPushStatus
 * and shows one of two toasts depending on it. Any other value opens the delete-account dialog
 * with SettingNoOpAction.INSTANCE and a SettingUnregisterAction bound to this fragment as its two
 * callbacks.
 */
package com.alrafen.news.ui.tab.wallet.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alrafen.news.util.DialogHelper;
import com.alrafen.news.util.MmkvUtil;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToastUtils3;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 goes to the delete-account branch.
     */
    public final int actionId;
    public final SettingFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            // Logs out: the account becomes a fresh tourist login.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getMViewModel().logout();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Store the push switch state, then report it
                    MmkvUtil.put(fragment.getMDataBinding().switchPushButton
                            .isChecked(), "switchPushStatus");
                    // Reads the switch a second time after saving; the first toast is for checked,
                    // the second for unchecked.
                    if (fragment.getMDataBinding().switchPushButton.isChecked()) {
                        ToastUtils3.show("\u5f00\u542f\u6210\u529f");
                    } else {
                        ToastUtils3.show("\u5173\u95ed\u6210\u529f");
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireActivity throws if the fragment is not attached, so the dialog is
                    // only built with a live activity.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    SettingUnregisterAction callback = new SettingUnregisterAction(fragment);
                    // The no-op action and the unregister action are the dialog's two callbacks;
                    // which button triggers which is decided inside DialogHelper.
                    DialogHelper.INSTANCE.showDeleteAccountDialog(activity, SettingNoOpAction.INSTANCE, callback);
                    return;
                }
        }
    }

    public SettingClickListener(SettingFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}

/*
 * Dispatches clicks on the main wallet screen by actionId. Action 1 shows the same non-cancelable
 * WeChat-login dialog used on the Wallet3 screen and keeps it in the fragment's loginDialog, and 3
 * opens WithdrawActivity. Actions 4 and 5 either send a logged-out user to MainActivity.toLogin or
 * pass a WalletFragment callback to checkAndRun. Every other value, including 0 and 2, opens
 * SettingActivity.
 */
package com.alrafen.news.ui.tab.wallet.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alrafen.news.R;
import com.alrafen.news.R;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.other.activity.SettingActivity;
import com.alrafen.news.weight.CustomDialog;

import unnamed.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;

public final class WalletClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Every branch reads this fragment; it must be attached for the requireActivity and
     * requireContext calls to succeed.
     */
    public final WalletFragment fragment;

    public WalletClickListener(WalletFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        WalletFragment fragment2 = this.fragment;
        switch (actionId) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    FragmentActivity activity = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CustomDialog dialog = new CustomDialog(activity);
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_login, null);
                    TextView loginView = contentView.findViewById(R.id.tv_login);
                    ImageView closeView = contentView.findViewById(R.id.iv_close);
                    loginView.setOnClickListener(new DialogButtonListener(dialog, 4));
                    closeView.setOnClickListener(new DialogButtonListener(dialog, 5));
                    dialog.setContentView(contentView);
                    dialog.setCancelable(false);
                    dialog.show();
                    // Written after show; any dialog already held in loginDialog is replaced here,
                    // not dismissed.
                    fragment2.loginDialog = dialog;
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    fragment2.startActivity(new Intent(fragment2.requireContext(), WithdrawActivity.class));
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    // Login state comes from the fragment's isLoggedIn flag, read anew on each
                    // click.
                    if (!fragment2.isLoggedIn) {
                        MainActivity activity = (MainActivity) fragment2.getActivity();
                        // getActivity returns null once the fragment is detached; then the click
                        // does nothing.
                        if (activity != null) {
                            activity.toLogin();
                        }
                    } else {
                        // Logged in: this button's action is wrapped in
                        // WalletFragment$initListener$36$1 and run through checkAndRun with false
                        // as its flag; action 5 does the same with $37$1.
                        fragment2.checkAndRun(new WalletFragment$initListener$36$1(fragment2), false);
                    }
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    if (!fragment2.isLoggedIn) {
                        MainActivity activity = (MainActivity) fragment2.getActivity();
                        if (activity != null) {
                            activity.toLogin();
                        }
                    } else {
                        fragment2.checkAndRun(new WalletFragment$initListener$37$1(fragment2), false);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    // Reached by actionId 0, 2 and any value not listed above.
                    fragment2.startActivity(new Intent(fragment2.requireContext(), SettingActivity.class));
                    return;
                }
        }
    }
}

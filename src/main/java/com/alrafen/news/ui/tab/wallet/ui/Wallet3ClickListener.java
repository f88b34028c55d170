/*
 * Dispatches clicks on the Wallet3 screen by the actionId it was created with. Action 0 builds a
 * non-cancelable WeChat-login dialog from dialog_wechat_login, wires its login and close views to
 * DialogButtonListener with codes 4 and 5, shows it and stores it on the fragment. Action 1 opens
 * the delete-account dialog and 2 opens FeedbackActivity. Actions 3 and 4 open WebViewActivity
 * with the service or policy URL in the url extra, and any other value asks the view model to log
 * out.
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
import com.alrafen.news.ui.base.WebViewActivity;
import com.alrafen.news.ui.other.activity.FeedbackActivity;
import com.alrafen.news.util.DialogHelper;
import com.alrafen.news.weight.CustomDialog;

import unnamed.AppConfig2;
import unnamed.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;

public final class Wallet3ClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Supplies the activity, context, view model and dialog slot that the branches use; the null
     * check at the top of each branch throws if it is null.
     */
    public final Wallet3Fragment fragment;

    public Wallet3ClickListener(Wallet3Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // actionId tells which view of the wallet screen this listener is attached to
        switch (actionId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    CustomDialog dialog = new CustomDialog(activity);
                    // Inflated without a parent; setContentView below attaches it to the dialog.
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_wechat_login, null);
                    TextView loginView = contentView.findViewById(R.id.tv_login);
                    ImageView closeView = contentView.findViewById(R.id.iv_close);
                    // Codes 4 and 5 select different behaviour inside DialogButtonListener; both
                    // listeners receive the same dialog.
                    loginView.setOnClickListener(new DialogButtonListener(dialog, 4));
                    closeView.setOnClickListener(new DialogButtonListener(dialog, 5));
                    dialog.setContentView(contentView);
                    // Not cancelable, so a back press or a tap outside does not dismiss it.
                    dialog.setCancelable(false);
                    dialog.show();
                    // Stored only after show, so the fragment holds the dialog that is already on
                    // screen.
                    fragment.setCustomDialog(dialog);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    Wallet3UnregisterAction callback = new Wallet3UnregisterAction(fragment);
                    // Same delete-account flow as the settings screen, but with this fragment's
                    // own no-op and unregister actions.
                    DialogHelper.INSTANCE.showDeleteAccountDialog(activity, Wallet3NoOpAction.INSTANCE, callback);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                    // serviceUrl and policyUrl are read at click time, so whatever AppConfig2
                    // holds then is opened.
                    intent.putExtra("url", AppConfig2.serviceUrl);
                    fragment.startActivity(intent);
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                    intent.putExtra("url", AppConfig2.policyUrl);
                    fragment.startActivity(intent);
                    return;
                }
            // Any actionId above 4 logs out.
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getMViewModel().logout();
                    return;
                }
        }
    }
}

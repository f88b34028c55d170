/*
 * Handles clicks on the wallet gold fragment, choosing the action from the id fixed at
 * construction. Id 0 builds and shows a non-cancelable login dialog and keeps it on the fragment.
 * Ids 1 and 2 open the reward settings and feedback screens. Id 3 opens the web view activity with
 * the policy address, and every other id opens it with the service address.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
import com.alrafen.news.ui.other.activity.RewardSettingActivity;
import com.alrafen.news.ui.tab.wallet.ui.WalletCurrentGoldFragment;
import com.alrafen.news.weight.CustomDialog;

public final class WalletGoldClickListener implements View.OnClickListener {
    public final int actionId;
    public final WalletCurrentGoldFragment fragment;

    public WalletGoldClickListener(WalletCurrentGoldFragment walletCurrentGoldFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = walletCurrentGoldFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // requireActivity throws when the fragment is not attached, so the dialog is only
                // built for an attached fragment.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                CustomDialog customDialog = new CustomDialog(requireActivity);
                // The layout is inflated with no parent, because the dialog becomes its container
                // through setContentView.
                View inflate = LayoutInflater.from(requireActivity).inflate(R.layout.dialog_wechat_login, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_login);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
                // The login text and the close icon each get a listener that holds the dialog,
                // with different action ids.
                textView.setOnClickListener(new DialogButtonListener(customDialog, 4));
                imageView.setOnClickListener(new DialogButtonListener(customDialog, 5));
                customDialog.setContentView(inflate);
                // With cancelable set to false, neither the back key nor a tap outside closes the
                // dialog, so only its own views can act on it.
                customDialog.setCancelable(false);
                customDialog.show();
                // Storing the dialog on the fragment replaces any earlier reference, so only the
                // latest dialog stays reachable from there.
                this.fragment.dialog = customDialog;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), RewardSettingActivity.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), FeedbackActivity.class));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intent intent = new Intent(this.fragment.requireContext(), WebViewActivity.class);
                // The policy address is passed to the web view activity under the "url" extra.
                intent.putExtra("url", AppConfig2.policyUrl);
                this.fragment.startActivity(intent);
                return;
            // Every id outside 0 to 3, negatives included, lands here and opens the service
            // address under the same "url" extra.
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intent intent2 = new Intent(this.fragment.requireContext(), WebViewActivity.class);
                intent2.putExtra("url", AppConfig2.serviceUrl);
                this.fragment.startActivity(intent2);
                return;
        }
    }
}

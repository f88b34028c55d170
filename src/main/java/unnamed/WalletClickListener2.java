/*
 * Handles four wallet screen clicks, chosen by the position fixed at construction. Position 0
 * opens feedback, 1 and 2 open the web view with the policy or service URL, and any other value
 * saves the push switch state and shows a toast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrafen.news.databinding.FragmentWallet2Binding;
import com.alrafen.news.ui.base.WebViewActivity;
import com.alrafen.news.ui.other.activity.FeedbackActivity;
import com.alrafen.news.ui.tab.wallet.ui.Wallet2Fragment;
import com.alrafen.news.util.MmkvUtil;

/**
 * 钱包页点击事件: 反馈, 打开网页, 开启/关闭推送
 */
public final class WalletClickListener2 implements View.OnClickListener {
    public final int position;
    public final Wallet2Fragment fragment;

    public WalletClickListener2(Wallet2Fragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View unused) {
        switch (position) {
            case 0: {
                // This throws if the fragment is null, and requireContext then throws
                // IllegalStateException when the fragment is not attached to a context.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context1 = fragment.requireContext();
                Intent intent1 = new Intent(context1, FeedbackActivity.class);
                fragment.startActivity(intent1);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                // Cases 1 and 2 differ only in which AppConfig2 URL goes into the url extra.
                intent.putExtra("url", AppConfig2.policyUrl);
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", AppConfig2.serviceUrl);
                fragment.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String key = "switchPushStatus";
                // The current switch state is stored under switchPushStatus before the toast is
                // chosen, with the value passed first and the key second.
                boolean checked = fragment.getMDataBinding().switchPushButton.isChecked();
                MmkvUtil.put(checked, key);
                // The switch is read again rather than reusing checked: a checked switch shows the
                // enable-success toast, otherwise the disable-success one.
                if (fragment.getMDataBinding().switchPushButton.isChecked()) {
                    String message = "开启成功";
                    ToastUtils3.showToast(message);
                } else {
                    String message = "关闭成功";
                    ToastUtils3.showToast(message);
                }
                return;
            }
        }
    }
}

/*
 * Handles clicks on the earn fragment, choosing the action from the id fixed at construction. Id 2
 * opens the withdraw screen, and any other id asks the hosting main activity to show its video
 * tab.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.tab.wallet.ui.EarnFragment;
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity;

public final class EarnClickListener implements View.OnClickListener {
    public final int actionId;
    public final EarnFragment fragment;

    public EarnClickListener(EarnFragment earnFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = earnFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), WithdrawActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // getActivity returns null while the fragment is not attached, and the null check
                // then makes the click do nothing.
                MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
                if (mainActivity != null) {
                    mainActivity.switchToVideoTab();
                }
                return;
        }
    }
}

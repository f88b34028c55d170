package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.alrafen.news.ui.tab.wallet.ui.WalletFragment;

/**
 * Both type values end in the same onActionClick on the fragment.
 */
public final class WalletClickListener implements View.OnClickListener {

    public final int type;

    public final WalletFragment fragment;

    public WalletClickListener(WalletFragment walletFragment, int m, int i) {
        this.type = i;
        this.fragment = walletFragment;
    }

    @Override
    public final void onClick(View view) {
        WalletFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Throws if the fragment is null, so onActionClick is never reached with a null
                // fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int state = WalletFragment.DEFAULT_INDEX;
                fragment.openSignInPage();
                return;
            }
            default: {
                int state = WalletFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openSignInPage();
                return;
            }
        }
    }
}

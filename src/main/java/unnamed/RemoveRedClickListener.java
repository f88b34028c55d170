/*
 * Handles clicks on a RemoveRedActivity. Mode 0 opens WithdrawActivity from that activity, and any
 * other mode closes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.alrafen.news.ui.earn.activity.RemoveRedActivity;
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity;

public final class RemoveRedClickListener implements View.OnClickListener {
    public final int mode;
    public final RemoveRedActivity activity;

    public RemoveRedClickListener(RemoveRedActivity removeRedActivity, int mode) {
        this.mode = mode;
        this.activity = removeRedActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special, so every nonzero mode, negative values included, finishes the
        // activity.
        switch (this.mode) {
            case 0: {
                this.activity.startActivity(new Intent(this.activity, WithdrawActivity.class));
                return;
            }
            default: {
                this.activity.finish();
                return;
            }
        }
    }
}

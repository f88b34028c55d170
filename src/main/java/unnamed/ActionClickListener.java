/*
 * Click listener whose mode picks the action for the host, data and dialog captured at
 * construction. Mode 2 routes a reward activity to a jump target, mode 3 shows the shake
 * red-envelope ad, and every other mode shows the reward ad. The casts in each branch fix which
 * host and data types a given mode needs, and a mismatch fails only when the view is clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.alrafen.news.util.ShakeRewardDialogs;

import java.io.Serializable;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object data;
    public final Object dialog;

    public ActionClickListener(int i, Object obj, Serializable serializable, Object obj2) {
        this.mode = i;
        this.host = obj;
        this.data = serializable;
        this.dialog = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.dialog;
        Object obj2 = this.data;
        Object obj3 = this.host;
        switch (i) {
            case 2:
                LocalRewardActivity this$0 = (LocalRewardActivity) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                int i2 = LocalRewardActivity.initFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Null strings are passed on as empty strings, so jumpTo never gets null for
                // either argument.
                JumpRouter.jumpTo(this$0, str == null ? "" : str, str2 == null ? "" : str2);
                return;
            case 3:
                // Mode 3 takes any Context host, and the data must be a Function0.
                ShakeRewardDialogs.showShakeRedEnvelopeAd((Context) obj3, (Function0) obj2, (Dialog) obj);
                return;
            default:
                ShakeRewardDialogs.showRewardAd((FragmentActivity) obj3, (Function0) obj2, (Dialog) obj);
                return;
        }
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.ralterix.android.tools.netlib.PingLibActivity;

public final class PingActivityClickListener implements View.OnClickListener {
    public final PingLibActivity activity;
    public final int action;

    public PingActivityClickListener(PingLibActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PingLibActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runPing();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Before a restart while a ping runs, the shown result is cleared first.
                if (activity.isPinging) {
                    activity.showResult("");
                }
                activity.runPing();
                return;
        }
    }
}

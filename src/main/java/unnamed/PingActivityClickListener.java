/*
 * Click handler for PingLibActivity in which action, fixed at construction, chooses the behavior:
 * 0 finishes the activity, 1 starts a ping, and any other value restarts one.
 */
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
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.runPing();
                return;
            default:
                // If a ping is already running, the result is first cleared with an empty string,
                // and a new ping starts in either case. Each branch first checks that activity is
                // not null.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (this.activity.isPinging) {
                    this.activity.showResult("");
                }
                this.activity.runPing();
                return;
        }
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.alrafen.news.ui.other.activity.FeedbackActivity;

/**
 * Both modes finish the activity; the mode only chooses which branch runs.
 */
public final class FinishOnClickListener implements ClickCallback {
    public final int mode;

    public final FeedbackActivity activity;

    public FinishOnClickListener(FeedbackActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        switch (this.mode) {
            case 0:
                FeedbackActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                FeedbackActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                return;
        }
    }
}

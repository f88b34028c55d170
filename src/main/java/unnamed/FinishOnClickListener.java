/*
 * Click callback that closes the given FeedbackActivity. The mode given at construction picks a
 * switch branch, but both branches do the same thing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.alrafen.news.ui.other.activity.FeedbackActivity;

public final class FinishOnClickListener implements ClickCallback {
    public final int mode;

    public final FeedbackActivity activity;

    public FinishOnClickListener(FeedbackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        switch (this.mode) {
            case 0:
                // The Kotlin not-null check throws before finish() is reached if the captured
                // activity is null.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
        }
    }
}

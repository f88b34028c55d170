/*
 * Click listener that switches the main screen to a fixed tab: on each click it asks the stored
 * MainActivity to select the stored position. The mode value picks a switch branch, but both
 * branches run the same null check on the activity and the same selectTab call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.alrafen.news.ui.main.MainActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final int position;

    public ActivityClickListener2(MainActivity mainActivity, int position, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            default: {

                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                this.activity.selectTab(this.position);
                return;
            }
            case 0: {

                Intrinsics.checkNotNullParameter(this.activity, "this$0");

                this.activity.selectTab(this.position);
                return;
            }

        }
    }
}

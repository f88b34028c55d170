/*
 * Click listener that finishes the DurationCalculationActivity it was built with, whichever view
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.ralterix.android.tools.date.DurationCalculationActivity;

public final class FinishOnClickListener2 implements View.OnClickListener {
    public final DurationCalculationActivity activity;

    public FinishOnClickListener2(DurationCalculationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

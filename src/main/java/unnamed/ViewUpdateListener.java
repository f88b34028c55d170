/*
 * Pushes each animated value into a custom view chosen by kind and redraws it. Kinds 0 and 1 store
 * a Float into a dashboard field, kind 2 stores an Integer frame index, and the default drives a
 * CircularProgressBar. The ValueAnimator must produce the matching type, because the first three
 * cases cast unchecked and throw ClassCastException on a mismatch, while the default ignores any
 * value that is not a Float.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.view.View;

import com.anderson.dashboardview.view.DashboardView;
import com.ralterix.android.tools.base.MyDashboardView;
import com.ralterix.android.tools.redenvelope.RunHalfViewGroup;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ViewUpdateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                DashboardView dashboardView = (DashboardView) view;
                dashboardView.dc5GftzU = (Float) valueAnimator.getAnimatedValue();
                dashboardView.invalidate();
                return;
            case 1:
                MyDashboardView myDashboardView = (MyDashboardView) view;
                myDashboardView.animatedPercent = (Float) valueAnimator.getAnimatedValue();
                myDashboardView.invalidate();
                return;
            case 2:
                RunHalfViewGroup runHalfViewGroup = (RunHalfViewGroup) view;
                runHalfViewGroup.getClass();
                runHalfViewGroup.frameIndex = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                runHalfViewGroup.invalidate();
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float progressValue = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progressValue != null) {
                    float progress = progressValue.floatValue();
                    CircularProgressBar circularProgressBar = (CircularProgressBar) view;
                    // In indeterminate mode the value goes to the static CircularProgressBar.tDy
                    // instead of setProgress.
                    if (circularProgressBar.getIndeterminateMode()) {
                        CircularProgressBar.tDy(circularProgressBar, progress);
                    } else {
                        circularProgressBar.setProgress(progress);
                    }
                    if (circularProgressBar.getIndeterminateMode()) {
                        // Progress is scaled so that 100 is a full 360 and then offset by 270. For
                        // example, progress 25 gives 90, so I5 receives 360; when
                        // DbXmLKN(IO3ingNn) is false the angle is negated, giving -90 + 270 = 180.
                        float endAngle = (progress * 360) / 100;
                        if (!CircularProgressBar.DbXmLKN(circularProgressBar.IO3ingNn)) {
                            endAngle = -endAngle;
                        }
                        CircularProgressBar.I5(circularProgressBar, endAngle + 270.0f);
                    }
                }
                return;
        }
    }
}

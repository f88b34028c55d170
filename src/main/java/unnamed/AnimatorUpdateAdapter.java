/*
 * Feeds each integer frame from a ValueAnimator into the refresh layout's yrgjYFLm.tDy. The kind
 * value decides whether the target is the layout itself or a holder of it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 passes false as the second argument. Any other kind passes true, but only when
        // the layout's OTrlGFNT and H1B87l are both non-null; otherwise that frame is dropped.
        switch (i) {
            case 0:
                ((SmartRefreshLayout) obj).yrgjYFLm.tDy((Integer) valueAnimator.getAnimatedValue(), false);
                return;
            default:
                SmartRefreshLayout smartRefreshLayout = ((LayoutHolder) obj).layout;
                if (smartRefreshLayout.OTrlGFNT != null && smartRefreshLayout.H1B87l != null) {
                    smartRefreshLayout.yrgjYFLm.tDy((Integer) valueAnimator.getAnimatedValue(), true);
                    return;
                }
                return;
        }
    }
}

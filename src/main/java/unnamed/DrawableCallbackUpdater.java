/*
 * Routes ValueAnimator frames to one of several Drawable.Callback implementations, chosen by the
 * mode number given at construction. The callback is cast to the type that mode expects, so a
 * mismatched pair fails with ClassCastException on the first frame. Modes 1 and 2 hand the
 * animator to static helpers, while mode 0 and the default update or invalidate the drawable or
 * view directly.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.alrafen.news.weight.circleprogress.CircleProgressView;

public final class DrawableCallbackUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Drawable.Callback callback;

    public DrawableCallbackUpdater(Drawable.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Drawable.Callback callback = this.callback;
        switch (i) {
            case 0:
                LottieDrawable lottieDrawable = (LottieDrawable) callback;
                // A null setting counts as AUTOMATIC; only ENABLED takes the plain invalidateSelf
                // path, and any other value invalidates through the layer group instead.
                AsyncUpdates asyncUpdates = lottieDrawable.amyr;
                if (asyncUpdates == null) {
                    asyncUpdates = AsyncUpdates.AUTOMATIC;
                }
                AsyncUpdates asyncUpdates2 = AsyncUpdates.ENABLED;
                if (asyncUpdates == asyncUpdates2) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                LayerGroup layerGroup = lottieDrawable.V0ra;
                // When no layer group exists yet, the frame causes no redraw at all.
                if (layerGroup != null) {
                    layerGroup.invalidateDrawable(lottieDrawable.DbXmLKN.DbXmLKN());
                    return;
                }
                return;
            case 1:
                MaterialMainContainerBackHelper.RANI2zTy((ClippableRoundedCornerLayout) callback, valueAnimator);
                return;
            case 2:
                DrawerLayoutUtils.RANI2zTy((DrawerLayout) callback, valueAnimator);
                return;
            default:
                CircleProgressView circleProgressView = (CircleProgressView) callback;
                int style = CircleProgressView.DEFAULT_STYLE;
                circleProgressView.getClass();
                circleProgressView.animatedFraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The current value scales linearly with the fraction: a fraction of 0.4 with a
                // maxValue of 200 gives 80.
                circleProgressView.currentValue = circleProgressView.animatedFraction * circleProgressView.maxValue;
                circleProgressView.invalidate();
                return;
        }
    }
}

/*
 * When called, builds a Lottie composition from a raw resource id through CompositionFactory,
 * using the view's Context.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final int animationResId;
    public final LottieAnimationView view;

    public LottieCompositionLoader(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.animationResId = i;
    }

    public final Object call() {
        // When the view's vqAXsI1xN flag is set, a cache key built from the resource id and
        // context is passed; otherwise the key argument is null.
        if (this.view.vqAXsI1xN) {
            Context context = this.view.getContext();
            return CompositionFactory.fromRawRes(context, this.animationResId, CompositionFactory.rawResCacheKey(this.animationResId, context));
        } else {
            return CompositionFactory.fromRawRes(this.view.getContext(), this.animationResId, null);
        }
    }
}

/*
 * Result listener for a LottieAnimationView, held through a weak reference so a pending load does
 * not keep the view alive. Mode 0 handles a load failure; any other mode receives an
 * AnimationComposition and sets it on the view. If the view has been collected, the result is
 * ignored.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultCallback2 {
    public final int mode;
    public final WeakReference viewRef;

    /**
     * Both constructor branches store the same weak reference; the mode changes behavior only in
     * onResult.
     */
    public LottieResultListener(LottieAnimationView view, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.viewRef = new WeakReference(view);
                return;
            default:
                this.viewRef = new WeakReference(view);
                return;
        }
    }

    @Override
    public final void onResult(Object t) {
        Reference reference = this.viewRef;
        int i = this.mode;
        switch (i) {
            case 0:
                Throwable throwable = (Throwable) t;
                LottieAnimationView view = (LottieAnimationView) reference.get();
                if (view != null) {
                    // A nonzero fallback resource is shown in place of the failed animation. The
                    // throwable then goes to the view's own failure listener or, if that is unset,
                    // to the shared default one.
                    int fallback = view.QIyHVVD9N;
                    if (fallback != 0) {
                        view.setImageResource(fallback);
                    }
                    ResultCallback2 v = view.PaLFc;
                    if (v == null) {
                        v = LottieAnimationView.r9stbM0DZa;
                    }
                    v.onResult(throwable);
                    return;
                }
                return;
            default:
                AnimationComposition animationComposition = (AnimationComposition) t;
                LottieAnimationView view2 = (LottieAnimationView) reference.get();
                if (view2 != null) {
                    view2.setComposition(animationComposition);
                    return;
                }
                return;
        }
    }
}

/*
 * Bridges a Glide load into a Kotlin coroutine: the continuation resumes with the loaded Bitmap on
 * success and with null when the load fails or is cleared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget {
    public final kotlin.coroutines.Continuation continuation;

    /**
     * A Kotlin continuation may be resumed only once, so this flag turns every callback after the
     * first into a no-op, such as a clear that arrives after a bitmap was delivered.
     */
    private boolean resumed;

    private void resumeOnce(Object value) {
        if (!this.resumed) {
            this.resumed = true;
            this.continuation.resumeWith(value);
        }
    }

    public BitmapTarget(kotlinx.coroutines.CancellableContinuationImpl loadCallback) {
        this.continuation = loadCallback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        resumeOnce(null);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        resumeOnce(null);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        resumeOnce(bitmap);
    }
}

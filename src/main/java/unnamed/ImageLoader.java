package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {

    public static void display(Bitmap bitmap, ImageView imageView, boolean isGif) {
        // A null bitmap does nothing. A decoded bitmap has a single frame, so both paths load it
        // as a plain image, skip transformations and fit the image inside the view.
        if (bitmap == null) {
            return;
        }

        RequestManager requestManager = Glide.with(imageView);
        if (isGif) {
            requestManager.load(bitmap).dontTransform().fitCenter().into(imageView);
        } else {
            requestManager.load(bitmap).dontTransform().fitCenter().into(imageView);
        }
    }

    // Loads the image as a bitmap into a target that completes the given continuation
    public static Object loadBitmap(Activity activity, String str, kotlin.coroutines.Continuation continuation) {
        // A null or empty address returns null without starting a request.
        if (str == null || str.length() == 0) {
            return null;
        }
        kotlinx.coroutines.CancellableContinuationImpl loadCallback = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        Glide.with((Context) activity).asBitmap().load(str).into(new BitmapTarget(loadCallback));

        // The bitmap arrives later through BitmapTarget. This returns whatever the callback yields
        // right after the request starts.
        return loadCallback.getResult();
    }

}

/*
 * Stateless static one-line wrappers over Android calls for bitmap decode options, color
 * components, canvas clipping and broadcast receiver registration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;

import com.bytedance.pangle.receiver.a;

public abstract class CompatHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static Intent registerReceiverWithHandler(Context context, a receiver, IntentFilter intentFilter, String permission, Handler handler) {
        // The receiver's onReceive runs on the given handler's thread, and only senders holding
        // the permission reach it; the trailing 2 goes to the flags parameter.
        return context.registerReceiver(receiver, intentFilter, permission, handler, 2);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver, nothing is registered, and the call just returns the current
        // sticky intent that matches the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 2);
    }

    /**
     * In an RGB color space, component 3 is alpha and component 2 is blue; other color models
     * order components differently.
     */
    public static float alphaComponent(Color color) {
        return color.getComponent(3);
    }

    public static Intent registerReceiver(Context context, a receiver, IntentFilter intentFilter) {
        return context.registerReceiver(receiver, intentFilter, 2);
    }

    public static float blueComponent(Color color) {
        return color.getComponent(2);
    }

    /**
     * The rectangle is removed from the drawable area until the canvas state is restored.
     */
    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}

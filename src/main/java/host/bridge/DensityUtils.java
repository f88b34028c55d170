package host.bridge;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.awemeopen.infra.base.log.AoLogger;

/**
 * Host bridge helpers the SDK calls: a preload log line and a message toast. Written from the callers
 * (AwemePreloadManager, DelayedMessageRunnable).
 */
public final class DensityUtils {

    public static void log(String message) {
        AoLogger.d("AosPreload", message);
    }

    /** Shows messageText, or the string messageId when the text is empty, at the given gravity when not 0. */
    public static void showMessage(Context context, int messageId, String messageText, int duration, int position) {
        if (context == null) {
            return;
        }
        String text = messageText == null || messageText.isEmpty() ? context.getString(messageId) : messageText;
        Toast toast = Toast.makeText(context, text, duration);
        if (position != 0) {
            toast.setGravity(position, 0, 0);
        }
        toast.show();
    }
}

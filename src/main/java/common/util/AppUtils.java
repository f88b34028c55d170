package common.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

/**
 * Small view/app helpers of the feed: the tap animation of the right-bar buttons and the
 * navigation-bar check.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The tap feedback of a feed button: shrinks the view a little and springs it back. */
    public static void playClickAnimation(View view) {
        pop(view, 0.8f, 100);
    }

    /** The plain like animation (no key frames): the heart pops up bigger and settles back. */
    public static void playDiggAnimation(View view) {
        pop(view, 1.3f, 150);
    }

    private static void pop(View view, float scale, long duration) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).withEndAction(
                () -> view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()).start();
    }

    /** True when the screen's real height is larger than the window's usable height (a navigation bar takes the rest). */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y || realSize.x != size.x;
    }
}

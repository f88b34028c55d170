/*
 * Static one-line wrappers over WindowInsets.Builder, WindowInsetsAnimation and
 * WindowInsetsController calls, each passing its arguments on unchanged; a null builder or
 * controller throws.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsUtil {
    /**
     * 设置windowInsets的可见性
     * @param builder
     * @param types
     * @param visible
     */
    public static void setBuilderVisible(WindowInsets.Builder builder, int types, boolean visible){
        builder.setVisible(types, visible);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int types, Insets insets){
        builder.setInsets(types, insets);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int types, Interpolator
            interpolator, long durationMillis){
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void setBuilderInsetsIgnoringVisibility(WindowInsets.Builder builder, int types, Insets insets){
        builder.setInsetsIgnoringVisibility(types, insets);
    }

    /**
     * Passing the flag as both value and mask turns on light navigation bars and leaves other
     * appearance bits untouched.
     */
    public static void setNavigationBarsLight(WindowInsetsController controller){
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearStatusBarsLight(WindowInsetsController controller){
        // Value 0 with the status-bar flag as mask clears only the light-status-bar bit, so the
        // status bars lose their light appearance.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

}

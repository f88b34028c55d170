/*
 * Shows a toast's view by adding it straight to the WindowManager as its own window. show copies
 * gravity, offsets and margins from the ToastUtils into the layout params, adds the view, and then
 * posts a hide task. cancel removes the view and sets windowManager to null.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * 实现Toast方式的弹窗
 */
public final class ToastWindow extends ToastBase {
    /**
     * WindowManager相关
     */
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public ToastWindow(ToastUtils toast, int type) {
        super(toast);
        layoutParams = new WindowManager.LayoutParams();
        // Only this constructor fetches the window service; the one-argument constructor leaves
        // windowManager null, so show adds no window.
        windowManager = (WindowManager) AppContext.getInstance().getSystemService(Context.WINDOW_SERVICE);
        layoutParams.type = type;
    }

    @Override
    public final void cancel() {
        try {
            if (windowManager != null) {
                // Any exception here, for example when the view was never added, is swallowed so
                // that super.cancel still runs.
                windowManager.removeViewImmediate(view);
                // Once the field is cleared, later cancel or show calls skip the window manager
                // entirely.
                windowManager = null;
            }
        } catch (Exception e) {
        }
        super.cancel();
    }

    @Override
    public final void show(int duration) {
        // Without a ToastUtils there are no gravity or offset settings to copy, so nothing is
        // shown and no hide task is posted.
        if (this.toast == null) {
            return;
        }

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        //  设置Window Manager的参数
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        layoutParams.setTitle("ToastWithoutNotification");
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        layoutParams.packageName = AppContext.getInstance().getPackageName();

        layoutParams.gravity = this.toast.getGravity();
        // Matches only when both horizontal gravity bits are set, as with FILL_HORIZONTAL (0x07).
        // CENTER_HORIZONTAL (0x01) alone leaves the weight unset.
        if ((layoutParams.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.HORIZONTAL_GRAVITY_MASK) {
            layoutParams.horizontalWeight = 1.0F;
        }
        if ((layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.VERTICAL_GRAVITY_MASK) {
            layoutParams.verticalWeight = 1.0F;
        }

        layoutParams.x = this.toast.getXOffset();
        layoutParams.y = this.toast.getYOffset();
        layoutParams.horizontalMargin = this.toast.getHorizontalMargin();
        layoutParams.verticalMargin = this.toast.getVerticalMargin();

        try {
            ViewManager viewManager = windowManager;
            if (viewManager != null) {
                viewManager.addView(view, layoutParams);
            }
        } catch (Exception e) {

        }

        ToastHideTask hideTask = new ToastHideTask(this, 3);
        // LENGTH_SHORT gives a 2000 ms delay, and any other value, including LENGTH_LONG, gives
        // 3500 ms.
        ExecutorHolder.HANDLER.postDelayed(hideTask, duration == Toast.LENGTH_SHORT ? 2000L : 3500L);
    }

    public ToastWindow(ToastUtils toast) {
        super(toast);
        layoutParams = new WindowManager.LayoutParams();
    }
}

/*
 * Shows one toast for a request, replacing any toast shown before: the previous toast is read back
 * from the request's weak reference and cancelled, an implementation is chosen from overlay
 * permission, current activity, API level and notification settings, a styled message view is
 * attached where allowed, and the new toast is stored weakly before being shown. That reference
 * lives on the request, so it persists across runs sharing the same request.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class ToastShowRunnable implements Runnable {
    public final AppContextHolder request;

    public ToastShowRunnable(AppContextHolder request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ToastView currentToast = null;
        // A cleared or never-set reference means there is nothing to cancel.
        if (request.contextRef != null) {
            currentToast = (ToastView) request.contextRef.get();
        }
        if (currentToast != null) {
            currentToast.cancel();
        }

        final Application application = request.application;
        final Activity activity = ((Activity) request.callbackHolder.currentActivity);
        final int SDK_INT = Build.VERSION.SDK_INT;

        // Pick the toast implementation
        ToastView toast;
        // Checked in order: overlay permission, then a current activity, then API 25, then
        // disabled notifications below API 29, otherwise the default.
        if (Settings.canDrawOverlays(application)) {
            toast = new PopupAdController(application);
        } else if (activity != null) {
            toast = new PopupAdController(activity);
        } else if (SDK_INT == 25) {
            toast = new Api25Toast(application);
        } else if (SDK_INT < 29 && !application.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
            toast = new NotificationToast(application);
        } else {
            toast = new CustomToast(application);
        }

        // A custom view is only used where the platform still allows it
        if (toast instanceof AbstractToast || SDK_INT < 30 || application.getApplicationInfo().targetSdkVersion < 30) {
            final TextView messageView = new TextView(application);
            messageView.setId(android.R.id.message);
            messageView.setGravity(Gravity.CENTER);

            // Nearly opaque white text, sized at 14sp converted to pixels so it follows the user's
            // font scale.
            messageView.setTextColor(0xEEFFFFFF);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, application.getResources().getDisplayMetrics()));

            //Message padding
            final int paddingHorizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, application.getResources().getDisplayMetrics());
            // Padding is 24dp horizontally and 16dp vertically, truncated to whole pixels; at
            // density 2.0 that is 48 and 32 pixels.
            final int paddingVertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, application.getResources().getDisplayMetrics());
            messageView.setPaddingRelative(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

            messageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //Message's background
            GradientDrawable backgroundDrawable = new GradientDrawable();
            // Semi-transparent black background with 10dp rounded corners.
            backgroundDrawable.setColor(0x88000000);
            backgroundDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, application.getResources().getDisplayMetrics()));
            messageView.setBackground(backgroundDrawable);

            // Elevation
            messageView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, application.getResources().getDisplayMetrics()));
            toast.setView(messageView);

            // Gravity
            toast.setGravity(Gravity.CENTER, 0, 0);
            // Margin
            toast.setMargin(0, 0);
        }

        // Message
        request.contextRef = new WeakReference<>(toast);
        // The new toast is stored weakly just above so the next run can cancel it; a title of 20
        // characters shows briefly, 21 or more uses the long duration, and a null title throws
        // NullPointerException.
        toast.setDuration(request.title.length() <= 20 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setText(request.title);

        // Show
        toast.show();
    }
}

package com.bytedance.awemeopen;

import android.content.Context;
import android.widget.Toast;

/**
 * SDK toast: plain, info and alert texts all show as an Android Toast.
 */
public final class AoToast {
    private final Toast toast;

    private AoToast(Toast toast) {
        this.toast = toast;
    }

    public AoToast(Context context, String text, int duration, int iconType, int gravity, int offset) {
        this(Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }

    public static AoToast makeText(Context context, CharSequence text, int duration) {
        return new AoToast(Toast.makeText(context, text, duration));
    }

    public static AoToast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getString(resId), duration);
    }

    public static AoToast makeText(Context context, int resId) {
        return makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static AoToast makeTextInfo(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static AoToast makeAlertText(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public static AoToast makeToast(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }
}

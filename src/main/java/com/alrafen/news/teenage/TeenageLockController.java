package com.alrafen.news.teenage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import unnamed.CountdownFormatter;
import unnamed.VisibilityCallback;

/**
 * Joins the lock screen to the teenage-mode timer: the timer asks for the lock screen when the
 * daily limit or the allowed hours are passed; the lock screen binds itself to the mode manager so
 * it hears when the restriction is lifted.
 */
public final class TeenageLockController {
    public static final TeenageModeManager modeManager = TeenageMode.INSTANCE.getManager();
    private static volatile boolean launching;

    public static void bind(TeenageLockScreenActivity activity) {
        launching = false;
        modeManager.listeners.add(activity);
    }

    /** Opens the lock screen unless it is already open (type 0: 40 minutes used today, 1: outside 06:00-22:00). */
    static void lock(boolean overUsageLimit) {
        if (launching) return;
        for (VisibilityCallback listener : modeManager.listeners) {
            if (listener instanceof TeenageLockScreenActivity) return;
        }
        launching = true;
        Context context = CountdownFormatter.context();
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(new Intent(context, TeenageLockScreenActivity.class)
                .putExtra("type", overUsageLimit ? 0 : 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }
}

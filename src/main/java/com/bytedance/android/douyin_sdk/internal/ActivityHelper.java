/*
 * Remembers the most recently started activity through a static weak reference, fed by Android
 * lifecycle callbacks once INSTANCE is registered with an Application. A start replaces the
 * reference, and a stop clears it only when it is the held activity. The other callbacks do
 * nothing. The weak reference keeps the activity collectable.
 */
package com.bytedance.android.douyin_sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    private static WeakReference<Activity> currentActivity;
    
    public static final ActivityHelper INSTANCE = new ActivityHelper();

    /**
     * Returns null when nothing is held; the returned reference can also yield null after its
     * activity is collected.
     */
    public final WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // If B starts before A stops, B replaces A here, and A's later stop leaves B untouched
        // because of the identity check.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Cleared only when the stopped activity is the one currently held.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }
    }

    /**
     * Writes the same static field the callbacks use, so it affects every reader.
     */
    public final void setCurrentActivity(WeakReference<Activity> currentActivity) {
        ActivityHelper.currentActivity = currentActivity;
    }

    private ActivityHelper() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

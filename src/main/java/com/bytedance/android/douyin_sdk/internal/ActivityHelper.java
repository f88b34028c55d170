package com.bytedance.android.douyin_sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to the most recently started activity, so the activity itself is not held
 * alive.
 */
public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the value is shared no matter which instance receives the callbacks.
     */
    private static WeakReference<Activity> currentActivity;
    
    public static final ActivityHelper INSTANCE = new ActivityHelper();

    public final WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityStarted(Activity p0) {
        currentActivity = new WeakReference<>(p0);
    }

    @Override
    public void onActivityStopped(Activity p0) {
        // Cleared only when the stopped activity is the one currently held.
        if (currentActivity != null && currentActivity.get() == p0) {
            currentActivity = null;
        }
    }

    public final void setCurrentActivity(WeakReference<Activity> currentActivity) {
        ActivityHelper.currentActivity = currentActivity;
    }

    private ActivityHelper() {
    }

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
    }

    @Override
    public void onActivityPaused(Activity p0) {
    }

    @Override
    public void onActivityResumed(Activity p0) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }
}

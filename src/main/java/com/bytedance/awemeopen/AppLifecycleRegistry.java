/*
 * Static, process-wide state for the app: an activity stack, a second activity list, a foreground
 * flag that starts true, and app-state listeners.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

import java.util.LinkedList;

public class AppLifecycleRegistry {

    public static LinkedList<Activity> stack = new LinkedList<>();
    public static WeakObserverList<Activity> cachingActivities = new WeakObserverList<>();
    public static boolean isForeground = true;
    public static WeakObserverList<AppStateListener> listeners = new WeakObserverList<>();

    public interface AppStateListener {
        void onAppForeground();
    }

    /**
     * Synchronized on the class. A listener that is already registered is left as is, and each map
     * value is the list's lock object.
     */
    public static synchronized void addListener(AppStateListener listener) {
        if (!listeners.map.containsKey(listener)) {
            listeners.map.put(listener, listeners.lock);
        }
    }
}

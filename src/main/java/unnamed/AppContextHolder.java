/*
 * Keeps shared app state: a main-thread Handler, the Application, a weakly held context and a
 * helper built with this holder.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class AppContextHolder implements Marker11 {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WeakReference contextRef;

    public Application application;

    public final ToastShowRunnable helper;

    public CalendarFormatter listenerHolder;

    /**
     * Volatile so a title set on one thread is seen by readers on others.
     */
    public volatile CharSequence title;

    public ActivityLifecycleTracker callbackHolder;

    public AppContextHolder() {
        helper = new ToastShowRunnable(this);
    }

}

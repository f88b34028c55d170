/*
 * Ties a set of ads to one host activity's lifetime. The constructor registers this object for
 * lifecycle callbacks of every activity in the application, and recordAd and removeAd keep ads
 * keyed by request id. When the host is destroyed, each cached ad is destroyed, the cache is
 * cleared, onRelease is invoked with the activity, and the callbacks are unregistered. Events from
 * other activities are filtered out by comparing each activity against the host with equals.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ralterix.android.ad.core.AdCoreManager;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdAutoReleaser implements Application.ActivityLifecycleCallbacks {
    public final Activity targetActivity;
    public final HashMap adCache;
    public final Function1 onRelease;

    public AdAutoReleaser(@NotNull Activity host, @NotNull Function1 onRelease) {
        this.targetActivity = host;
        this.onRelease = onRelease;
        // Registration is application-wide, so every activity's lifecycle events reach this
        // object; the equals checks in the callbacks narrow them to the host.
        this.targetActivity.getApplication().registerActivityLifecycleCallbacks(this);
        this.adCache = new HashMap();
    }

    public final void recordAd(@NotNull AdAdapter ad) {
        AdLogger.log("CJAdSdk.AdAutoRelease", "add ad " + ad.getRequestId() + " to adCache , host " + this.targetActivity.getClass().getName());
        // Keyed by request id, so recording a second ad with the same id replaces the first, and
        // only the later one is destroyed with the host.
        this.adCache.put(ad.getRequestId(), ad);
    }

    public final void removeAd(@NotNull AdAdapter ad) {
        AdLogger.log("CJAdSdk.AdAutoRelease", "remove ad " + ad.getRequestId() + " , host " + this.targetActivity.getClass().getName());
        // Removing does not destroy the ad; it only stops this releaser from destroying it when
        // the host goes away.
        this.adCache.remove(ad.getRequestId());
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        if (activity.equals(this.targetActivity)) {
            // Only reads the shared core instance.
            AdCoreManager manager = AdCoreManager.instance;
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        if (activity.equals(this.targetActivity)) {
            AdCoreManager manager = AdCoreManager.instance;
        }
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        if (activity.equals(this.targetActivity)) {
            AdCoreManager manager = AdCoreManager.instance;
            for (Object ad : this.adCache.values()) {
                ((AdAdapter) ad).destroy();
            }
            // Clearing happens after the loop rather than during it, so the values view is not
            // changed while it is iterated.
            this.adCache.clear();
            this.onRelease.invoke(activity);
            // After this the object gets no more events for any activity, so one instance serves a
            // single host lifetime.
            this.targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}

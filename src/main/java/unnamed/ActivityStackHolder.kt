package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's live activities in start order (registered by AdCoreManager.init); the reward tip looks
 * for the top one here.
 */
class ActivityStackHolder : Application.ActivityLifecycleCallbacks {
    val activities: MutableList<Activity> = mutableListOf()

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = addActivity(activity)
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        val instance = ActivityStackHolder()
    }
}

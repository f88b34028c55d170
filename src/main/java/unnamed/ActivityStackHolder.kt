package unnamed

import android.app.Activity

/** The activities known to be open, oldest first. */
class ActivityStackHolder {
    val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    companion object {
        @JvmField val instance = ActivityStackHolder()
    }
}

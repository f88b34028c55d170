package unnamed

import android.app.Activity
import android.app.Application

/**
 * The common request parameters and app state set in App.onCreate.
 */
object AppContext2 {
    @JvmStatic lateinit var app: Application
    @JvmField var token: String = ""
    @JvmField var versionName: String = ""
    @JvmField var channel: String = ""
    @JvmField var projectId: String = ""
    @JvmField var appClient: String = ""
    @JvmField var ready: Boolean = false
    /** Set when the app comes back to the foreground and a hot-launch splash ad is due. */
    @JvmField var shouldShowAd: Boolean = false
    @JvmField var currentActivity: Activity? = null
    /** The click throttle's last view (hashCode) and click time (ClickDelayListener mode 0). */
    @JvmField var lastHash: Int = 0
    @JvmField var lastClickTime: Long = 0L
}

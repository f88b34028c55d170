package unnamed

import android.app.Activity

/** The main screen once it has started, for code that must reach it from outside. */
object ActivityHolder {
    @JvmField
    var activity: Activity? = null
}

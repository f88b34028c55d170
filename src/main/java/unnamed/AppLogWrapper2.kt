/*
 * Builds a SessionHelper from the provider's Application and reads the provider's config. The
 * cache holds its keys weakly, so an entry disappears once its key is garbage-collected.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap

class AppLogWrapper2(appLog: HttpClientProvider) {
    @JvmField
    val cache: WeakHashMap<Any, Any> = WeakHashMap()

    @JvmField
    val sessionHelper: SessionHelper

    init {
        sessionHelper = SessionHelper(appLog.application as Application)
        appLog.getConfig()

        val sHandler = Handler(Looper.getMainLooper())
        appLog.getConfig()
    }

}

/*
 * Static wrappers over android.util.Log for Java callers; a null message is replaced by the text
 * "null".
 */
package unnamed

import android.util.Log

/** The ad layer's log (tags "CJAdSdk.*"). */
object AdLogger {
    @JvmStatic fun info(tag: String, msg: String?) { Log.i(tag, msg ?: "null") }
    /**
     * log and debug both write at debug level.
     */
    @JvmStatic fun log(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun debug(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun warn(tag: String, msg: String?) { Log.w(tag, msg ?: "null") }
    @JvmStatic fun logError(tag: String, msg: String?) { Log.e(tag, msg ?: "null") }
    /**
     * Logs the throwable's toString with its stack trace.
     */
    @JvmStatic fun logError(tag: String, e: Throwable) { Log.e(tag, e.toString(), e) }
}

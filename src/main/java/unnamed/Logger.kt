/*
 * Logcat wrappers at debug, info and error level, tagged "Logger" unless a tag is passed. Several
 * names share one level, and a null message is written as "null".
 */
package unnamed

import android.util.Log

/** The app's debug log (tag "Logger" unless one is given). */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic fun d(msg: String?) { Log.d(TAG, msg ?: "null") }
    @JvmStatic fun d(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun e(msg: String?) { Log.e(TAG, msg ?: "null") }
    @JvmStatic fun info(msg: String?) { Log.i(TAG, msg ?: "null") }
    @JvmStatic fun info(tag: String, msg: String?) { Log.i(tag, msg ?: "null") }
    /**
     * log matches d, logMessage matches info, and logError matches e.
     */
    @JvmStatic fun log(msg: String?) { Log.d(TAG, msg ?: "null") }
    @JvmStatic fun log(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun logError(msg: String?) { Log.e(TAG, msg ?: "null") }
    @JvmStatic fun logMessage(msg: String?) { Log.i(TAG, msg ?: "null") }
}

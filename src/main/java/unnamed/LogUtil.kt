/*
 * Logcat wrappers with a fixed tag unless one is given; a null message is written as the word
 * "null".
 */
package unnamed

import android.util.Log

/** Debug logging under one tag. */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic fun d(msg: String?) { Log.d(TAG, msg ?: "null") }
    @JvmStatic fun d(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun log(tag: String, msg: String?) { Log.d(tag, msg ?: "null") }
    @JvmStatic fun info(msg: String?) { Log.i(TAG, msg ?: "null") }
}

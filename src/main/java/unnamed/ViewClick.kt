@file:JvmName("ViewClick")

package unnamed

import android.view.View

/**
 * Sets a click listener that ignores taps coming sooner than [interval] ms after the last one it
 * let through. The throttled click helpers of the code (click, clickDelay, clickWithThrottle...) are
 * this one.
 */
fun View.click(interval: Long = 500L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

private var lastFastClickTime = 0L

/** True for a call within 1000 ms of the last one that was let through (a repeated tap). */
fun isFastClick(): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastFastClickTime < 1000) return true
    lastFastClickTime = now
    return false
}

package com.ralterix.android.ad.core

import android.app.Activity
import android.os.SystemClock

/**
 * Interstitials asked for by code (tab switches, workflow nodes). After one was shown, the next waits
 * coldAdStartTimes seconds (the server's nextInsertDelaySeconds); a skipped ad counts as closed at once.
 * backGroundNumTimes is how long (seconds) the app must stay in the background before the hot-launch
 * splash shows on its return.
 */
object AdCore {
    @JvmField var coldAdStartTimes = 0
    @JvmField var backGroundNumTimes = 30

    private var lastShownAt = 0L

    @JvmStatic
    fun show(type: Int, activity: Activity, onShow: (() -> Unit)?, onClose: (() -> Unit)?) {
        if (lastShownAt != 0L && SystemClock.elapsedRealtime() - lastShownAt < coldAdStartTimes * 1000L) {
            onClose?.invoke()
            return
        }
        AdManager.showInterstitial(activity, {
            lastShownAt = SystemClock.elapsedRealtime()
            onShow?.invoke()
        }, { onClose?.invoke() }, {})
    }
}

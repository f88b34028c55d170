package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge
import unnamed.Tag

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdListeners {
    @JvmStatic
    @JvmOverloads
    fun showFeedAd(bridge: AdBridge, container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
        bridge.startFeed(container, listener)
    }
}

package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdHelper {
    /** Feed ad in container, labelled with the asking page (from). */
    @JvmStatic
    @JvmOverloads
    fun show(bridge: AdBridge, container: ViewGroup?, from: String, mask: Int = 0) {
        bridge.startFeed(container, from = from)
    }
}

package com.alrafen.news.ad.listener

import android.app.Activity
import android.view.ViewGroup
import unnamed.AdBridge

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object FeedAdLoader {
    /** Feed ad in container when activity is an ad screen. */
    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup?) {
        (activity as? AdBridge)?.startFeed(container)
    }
}

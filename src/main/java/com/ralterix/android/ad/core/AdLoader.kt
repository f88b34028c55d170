package com.ralterix.android.ad.core

import android.app.Activity
import android.view.ViewGroup
import unnamed.AdAdapter
import unnamed.AdAutoReleaser

/** The ad core's loaders under the name the first commit's ad code uses. */
typealias AdLoaders = AdLoader

/** Feed ads for list rows (BaseActivity.loadFeedAd); one ad releaser per host activity. */
object AdLoader {
    @JvmField val autoReleaseMap = HashMap<Activity, AdAutoReleaser>()

    /** Ads loaded ahead (a preloaded interstitial), taken by the next show that can use them. */
    @JvmField val adPool = ArrayList<AdAdapter>()

    /** The process-wide scope the SDK-path loads run in. */
    val appScope get() = AppScopeProvider()

    @JvmStatic
    fun loadFeedAd(
        activity: Activity,
        parent: ViewGroup,
        onLoaded: (AdAdapter) -> Unit,
        onShown: (AdAdapter, Int, Int) -> Unit,
        onFinished: () -> Unit
    ) {
        AdManager.showFeed(activity, parent, onLoaded, onShown, onFinished)
    }
}

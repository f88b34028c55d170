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

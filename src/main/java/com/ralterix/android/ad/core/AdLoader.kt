package com.ralterix.android.ad.core

import android.app.Activity
import android.view.ViewGroup
import unnamed.AdAdapter

/** Feed ads for list rows (BaseActivity.loadFeedAd). */
object AdLoader {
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

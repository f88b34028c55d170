/*
 * Loads one interstitial with a new InterstitialAdLoader. On success it adds the ad to
 * AdLoaders.adPool; any other result is only logged.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import unnamed.InterstitialAdLoader
import unnamed.AdLogger as AdLogs
import unnamed.SuccessResult

internal suspend fun preloadInterstitialAdTask(activity: Activity) {
    when (val result = InterstitialAdLoader().load(activity)) {
        is SuccessResult -> {
            //这里可以缓存添加到广告池adPool
            AdLoaders.adPool.add(result.ad)
            AdLogs.info("CJAdSdk.AdLoad", "preload InterstitialAd success.")
        }

        else -> {
            AdLogs.info("CJAdSdk.AdLoad", "preload InterstitialAd failed.")
        }
    }
}

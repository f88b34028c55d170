/*
 * Loads one self-served splash the same way: it returns early unless AdLoopPlayCache allows a
 * local splash, otherwise it asks the repository for a random one and logs the mapped result.
 */
package com.ralterix.android.ad.core.splash

import android.app.Activity
import com.ralterix.android.ad.repository.AdRepositoryProvider
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.SplashBean
import unnamed.AdLoader
import unnamed.AdLogger
import unnamed.LoadResult
import unnamed.ErrorState
import unnamed.LoadFailure
import unnamed.LocalSplashAd
import unnamed.Success
import unnamed.SuccessResult

/** Loads the ad server's self-served splash while its rotation asks for one. */
internal class LocalSplashAdLoader : AdLoader {
    override suspend fun load(activity: Activity?): LoadResult {
        // The skip returns code 200 whenever loopCount is not above zero.
        if (!AdLoopPlayCache.canLoadLocalSplash()) return LoadFailure(200, "local splash ad can not load this time. skip.")
        // Success wraps the SplashBean, ErrorState gives -5, and anything else throws.
        return when (val result = AdRepositoryProvider.getRepository().loadRandomSplash()) {
            is Success -> SuccessResult(LocalSplashAd(result.data as SplashBean))
            is ErrorState -> LoadFailure(-5, result.error.errorMessage)
            else -> throw IllegalStateException("should not reached.")
        }.also { AdLogger.log("CJAdSdk.AdLoad.Splash", "local random splash: $it") }
    }
}

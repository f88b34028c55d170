/*
 * Loads one self-served reward video: the rotation gate in AdLoopPlayCache is checked first, then
 * the repository's random video is mapped to a LoadResult and logged.
 */
package com.ralterix.android.ad.core.reward

import android.app.Activity
import com.ralterix.android.ad.repository.AdRepositoryProvider
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.VideoBean
import unnamed.AdLoader
import unnamed.AdLogger
import unnamed.LoadResult
import unnamed.ErrorState
import unnamed.LoadFailure
import unnamed.LocalRewardAd
import unnamed.Success
import unnamed.SuccessResult

/** Loads the ad server's self-served reward video while its rotation asks for one. */
internal class LocalRewardAdLoader : AdLoader {
    override suspend fun load(activity: Activity?): LoadResult {
        // Skipped with code 200 when loopCount is zero or less, before any request and without
        // logging.
        if (!AdLoopPlayCache.canLoadLocalVideo()) return LoadFailure(200, "local reward ad can not load this time. skip.")
        // Repository errors become code -5 with their message; any other result state throws.
        return when (val result = AdRepositoryProvider.getRepository().loadRandomVideo()) {
            is Success -> SuccessResult(LocalRewardAd(result.data as VideoBean))
            is ErrorState -> LoadFailure(-5, result.error.errorMessage)
            else -> throw IllegalStateException("should not reached.")
        }.also { AdLogger.log("CJAdSdk.AdLoad.Reward", "local random video: $it") }
    }
}

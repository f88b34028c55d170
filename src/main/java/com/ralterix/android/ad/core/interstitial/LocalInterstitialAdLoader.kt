/*
 * Loads an interstitial (insert) ad from local data, following the same steps as the local feed
 * loader. When the loop-play cache refuses, it returns a code 200 failure without reaching the
 * repository. Otherwise a random insert from the repository becomes a SuccessResult wrapping an
 * InsertAd, and an ErrorState becomes a code -5 failure carrying the error message.
 */
package com.ralterix.android.ad.core.interstitial

import android.app.Activity

import com.ralterix.android.ad.repository.AdRepositoryProvider
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache

import unnamed.AdLoader
import unnamed.AdLogger as AdSdkLog
import unnamed.ErrorState
import unnamed.InsertAd
import unnamed.LoadFailure
import unnamed.LoadResult
import unnamed.Success as ResultSuccess
import com.ralterix.android.ad.repository.model.InsertBean
import unnamed.SuccessResult

internal class LocalInterstitialAdLoader : AdLoader {
    override suspend fun load(activity: Activity?): LoadResult {
        if (!AdLoopPlayCache.canLoadLocalInsert()) {
            AdSdkLog.log(
                "CJAdSdk.AdLoad.Feed",
                "local insert ad can not load this time. skip."
            )
            return LoadFailure(200, "local insert ad can not load this time. skip.")
        }

        // These logs use the same feed tag as the feed loader, so insert and feed entries share
        // one log tag.
        AdSdkLog.log("CJAdSdk.AdLoad.Feed", "start to local random insert ad.")
        val repo = AdRepositoryProvider.getRepository()
        return when (val result = repo.loadRandomInsert()) {
            is ResultSuccess -> {
                AdSdkLog.log("CJAdSdk.AdLoad.Feed", "local random insert ad load success.")
                // The cast expects InsertBean data; any other type throws ClassCastException.
                SuccessResult(InsertAd(result.data as InsertBean))
            }
            is ErrorState -> {
                val code = result.error.code
                val ex = result.error
                AdSdkLog.log(
                    "CJAdSdk.AdLoad.Feed",
                    "local random random insert ad load failed, code $code, message ${ex.errorMessage}"
                )
                LoadFailure(-5, ex.errorMessage)
            }
            else -> throw IllegalStateException("should not reached.")
        }
    }
}

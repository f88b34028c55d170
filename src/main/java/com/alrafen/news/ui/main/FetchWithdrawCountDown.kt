/*
 * Fetches the withdrawal countdown settings and sends the oaid and device start time from the ad
 * local cache, plus the device model, as string parameters.
 */
package com.alrafen.news.ui.main

import android.os.Build
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.alrafen.news.model.WithdrawCountDown
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute

internal suspend fun fetchWithdrawCountDown(): Result<WithdrawCountDown> {
    val params = HashMap<String, String>()
    params["oaid"] = AdLocalCache.oaid
    // The map holds only strings, so the numeric start time is converted before it is added.
    params["deviceStartTime"] = AdLocalCache.deviceStartTime.toString()
    params["model"] = Build.MODEL
    return execute {
        api.getWithdrawCountDown(params)
    }
}

/*
 * save writes one launch answer into ReportBehaviorCache and, when present, the business id into
 * AdConfigCache.
 */
package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.ReportBehaviorCache

/** Answer of the launch report: the report parameters (ReportBehaviorCache) and the business id. */
class LaunchConfig(
    val businessId: String? = null,
    val lowSplashCpmFilter: Int = 0,
    val activatePlan: Int = 0,
    val cpmComplete: Int = 0,
    val splashCpmValue: Int = 0,
    val videoCpmValue: Int = 0,
    val insertCpmValue: Int = 0,
    val feedCpmValue: Int = 0
) {
    fun save() {
        // Only a non-empty id is written; setting it also updates businessIdFlow.
        if (!businessId.isNullOrEmpty()) AdConfigCache.businessId = businessId
        // Every remaining field overwrites its stored value as-is, so a 0 here replaces an earlier
        // setting.
        ReportBehaviorCache.lowSplashCpmFilter = lowSplashCpmFilter
        ReportBehaviorCache.activatePlan = activatePlan
        ReportBehaviorCache.cpmComplete = cpmComplete
        ReportBehaviorCache.splashCpmValue = splashCpmValue
        ReportBehaviorCache.videoCpmValue = videoCpmValue
        ReportBehaviorCache.insertCpmValue = insertCpmValue
        ReportBehaviorCache.feedCpmValue = feedCpmValue
    }
}

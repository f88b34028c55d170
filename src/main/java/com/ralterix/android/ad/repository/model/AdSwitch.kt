/*
 * save copies one answer into AdConfigCache, turning "1" or 1 into true and anything else into
 * false.
 */
package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Answer of loadAdSwitchV4/V5 and updateBlackId: business id, blacklist and compliance flags (1 = on). */
class AdSwitch(
    val businessId: String? = null,
    val isBlack: String? = "0",
    val blackType: String? = "0",
    val compliant: Int = 0,
    val compliantAdInit: Int = 0
) {
    fun save() {
        // A null or empty id keeps the stored one and leaves businessIdFlow alone.
        if (!businessId.isNullOrEmpty()) AdConfigCache.businessId = businessId
        AdConfigCache.isBlack = isBlack == "1"
        AdConfigCache.blackType = blackType ?: "0"
        AdConfigCache.isCompliant = compliant == 1
        AdConfigCache.compliantAdInit = compliantAdInit == 1
    }
}

/*
 * save overwrites both rotation values in AdLoopPlayCache; a loopCount of 0 closes its local-ad
 * gates.
 */
package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache

/** Answer of loadAdLoopConfig: the local-ad rotation. */
class LoopConfig(val loopInterval: Int = 0, val loopCount: Int = 0) {
    fun save() {
        AdLoopPlayCache.loopInterval = loopInterval
        AdLoopPlayCache.loopCount = loopCount
    }
}

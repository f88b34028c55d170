/*
 * Stores the rotation settings in AdLocalCache's preferences; the four gates all reduce to
 * loopCount > 0, and loopInterval is only kept here.
 */
package com.ralterix.android.ad.repository.localcache

/** The local-ad rotation the ad server answered (loadAdLoopConfig). */
object AdLoopPlayCache {
    @JvmStatic var loopInterval: Int
        get() = AdLocalCache.sp().getInt("loopInterval", 0)
        set(value) = AdLocalCache.sp().edit().putInt("loopInterval", value).apply()

    @JvmStatic var loopCount: Int
        get() = AdLocalCache.sp().getInt("loopCount", 0)
        set(value) = AdLocalCache.sp().edit().putInt("loopCount", value).apply()

    /**
     * Zero (the default) or negative counts close every gate.
     */
    @JvmStatic fun canLoadLocalFeed(): Boolean = loopCount > 0

    @JvmStatic fun canLoadLocalInsert(): Boolean = loopCount > 0

    @JvmStatic fun canLoadLocalSplash(): Boolean = loopCount > 0

    @JvmStatic fun canLoadLocalVideo(): Boolean = loopCount > 0
}

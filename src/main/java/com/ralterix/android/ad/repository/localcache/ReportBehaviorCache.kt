package com.ralterix.android.ad.repository.localcache

/**
 * The report parameters the launch report answered: when to report activation (lowSplashCpmFilter,
 * activatePlan 2 = after a CPM report) and the accessCpm threshold (cpmComplete), plus the CPM values
 * per ad position.
 */
object ReportBehaviorCache {
    @JvmStatic var lowSplashCpmFilter: Int
        get() = AdLocalCache.sp().getInt("lowSplashCpmFilter", 0)
        set(value) = AdLocalCache.sp().edit().putInt("lowSplashCpmFilter", value).apply()

    @JvmStatic var activatePlan: Int
        get() = AdLocalCache.sp().getInt("activatePlan", 0)
        set(value) = AdLocalCache.sp().edit().putInt("activatePlan", value).apply()

    @JvmStatic var cpmComplete: Int
        get() = AdLocalCache.sp().getInt("cpmComplete", 0)
        set(value) = AdLocalCache.sp().edit().putInt("cpmComplete", value).apply()

    @JvmStatic var splashCpmValue: Int
        get() = AdLocalCache.sp().getInt("splashCpmValue", 0)
        set(value) = AdLocalCache.sp().edit().putInt("splashCpmValue", value).apply()

    @JvmStatic var videoCpmValue: Int
        get() = AdLocalCache.sp().getInt("videoCpmValue", 0)
        set(value) = AdLocalCache.sp().edit().putInt("videoCpmValue", value).apply()

    @JvmStatic var insertCpmValue: Int
        get() = AdLocalCache.sp().getInt("insertCpmValue", 0)
        set(value) = AdLocalCache.sp().edit().putInt("insertCpmValue", value).apply()

    @JvmStatic var feedCpmValue: Int
        get() = AdLocalCache.sp().getInt("feedCpmValue", 0)
        set(value) = AdLocalCache.sp().edit().putInt("feedCpmValue", value).apply()

    /** Activation may be reported unless it already was. */
    @JvmStatic fun canReportActive(): Boolean = !AdLocalCache.activeReported

    @JvmStatic
    fun dump(): String = "lowSplashCpmFilter $lowSplashCpmFilter, activatePlan $activatePlan, cpmComplete $cpmComplete, " +
        "splash $splashCpmValue, video $videoCpmValue, insert $insertCpmValue, feed $feedCpmValue"
}

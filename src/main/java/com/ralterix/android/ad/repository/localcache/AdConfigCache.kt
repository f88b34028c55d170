package com.ralterix.android.ad.repository.localcache

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ad switches the ad server answered (loadAdSwitchV4/V5, updateBlackId): the business id shown in
 * the label and the reward tip, the blacklist and the compliance (audit) flags. Kept in AdLocalCache's
 * preferences; businessIdFlow tells the label when the id arrives.
 */
object AdConfigCache {
    @JvmStatic
    val businessIdFlow = MutableStateFlow("")

    @JvmStatic
    var businessId: String
        get() = AdLocalCache.sp().getString("businessId", "") ?: ""
        set(value) {
            AdLocalCache.sp().edit().putString("businessId", value).apply()
            businessIdFlow.value = value
        }

    @JvmStatic
    @get:JvmName("isBlackFlag")
    var isBlack: Boolean
        get() = AdLocalCache.sp().getBoolean("isBlack", false)
        set(value) = AdLocalCache.sp().edit().putBoolean("isBlack", value).apply()

    @JvmStatic
    fun isBlack(): Boolean = isBlack

    @JvmStatic
    var blackType: String
        get() = AdLocalCache.sp().getString("blackType", "0") ?: "0"
        set(value) = AdLocalCache.sp().edit().putString("blackType", value).apply()

    @JvmStatic
    @get:JvmName("isCompliantFlag")
    var isCompliant: Boolean
        get() = AdLocalCache.sp().getBoolean("isCompliant", false)
        set(value) = AdLocalCache.sp().edit().putBoolean("isCompliant", value).apply()

    @JvmStatic
    @get:JvmName("compliantAdInitFlag")
    var compliantAdInit: Boolean
        get() = AdLocalCache.sp().getBoolean("compliantAdInit", false)
        set(value) = AdLocalCache.sp().edit().putBoolean("compliantAdInit", value).apply()

    /** The same flags in the call form some screens use. */
    @JvmStatic
    fun isCompliant(): Boolean = isCompliant

    @JvmStatic
    fun getCompliantAdInit(): Boolean = compliantAdInit
}

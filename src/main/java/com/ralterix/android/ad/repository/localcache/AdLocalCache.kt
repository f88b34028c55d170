/*
 * Keeps the ad layer's persistent flags, counters and timestamps in one preferences file, opened
 * by attach. Reads through sp() throw until attach has run, while the privacy flag and the oaid
 * getter fall back to false and "" instead.
 */
package com.ralterix.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad layer's own persistent state (privacy agreement, OAID, report flags and counters), kept in
 * the "ad_local_cache" preferences. attach() is called from AdCoreManager.init and the splash launcher.
 */
object AdLocalCache {
    /**
     * Null until attach; every accessor goes through it.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Uses the application context, so the attaching activity is not kept; a second attach just
     * reopens the same file.
     */
    @JvmStatic
    fun attach(context: Context) {
        // The app's one preferences file (the same object on every call within a process).
        prefs = context.applicationContext.getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)
    }

    /**
     * Throws IllegalStateException when attach has not run yet.
     */
    internal fun sp(): SharedPreferences = prefs ?: error("AdLocalCache not attached")

    /**
     * Returns false before attach rather than throwing.
     */
    @JvmStatic
    fun isPrivacyAgree(): Boolean = prefs?.getBoolean("privacyAgree", false) ?: false

    @JvmStatic
    fun setPrivacyAgree(agree: Boolean) {
        // apply updates the in-memory value at once and writes the file in the background.
        sp().edit().putBoolean("privacyAgree", agree).apply()
    }

    @JvmStatic
    var oaid: String
        get() = prefs?.getString("oaid", "") ?: ""
        set(value) = sp().edit().putString("oaid", value).apply()

    @JvmStatic
    var deviceStartTime: Long
        get() = sp().getLong("deviceStartTime", 0L).let {
            // 0 means unset: the first read stores the current time and returns it, and later
            // reads return that stored time; writing 0 makes the next read stamp it again.
            if (it == 0L) System.currentTimeMillis().also { now -> sp().edit().putLong("deviceStartTime", now).apply() } else it
        }
        set(value) = sp().edit().putLong("deviceStartTime", value).apply()

    @JvmStatic
    var totalCpm: Int
        get() = sp().getInt("totalCpm", 0)
        set(value) = sp().edit().putInt("totalCpm", value).apply()

    @JvmStatic
    var sysInfoReported: Boolean
        get() = sp().getBoolean("sysInfoReported", false)
        set(value) = sp().edit().putBoolean("sysInfoReported", value).apply()

    @JvmStatic
    var accessCpmReported: Boolean
        get() = sp().getBoolean("accessCpmReported", false)
        set(value) = sp().edit().putBoolean("accessCpmReported", value).apply()

    @JvmStatic
    var reActiveReported: Boolean
        get() = sp().getBoolean("reActiveReported", false)
        set(value) = sp().edit().putBoolean("reActiveReported", value).apply()

    @JvmStatic
    var reActiveReportTime: Long
        get() = sp().getLong("reActiveReportTime", 0L)
        set(value) = sp().edit().putLong("reActiveReportTime", value).apply()

    @JvmStatic
    var currentTotalAdCount: Int
        get() = sp().getInt("currentTotalAdCount", 0)
        set(value) = sp().edit().putInt("currentTotalAdCount", value).apply()

    @JvmStatic
    var currentAdValueCount: Int
        get() = sp().getInt("currentAdValueCount", 0)
        set(value) = sp().edit().putInt("currentAdValueCount", value).apply()

    @JvmStatic
    var registerTime: Long
        get() = sp().getLong("registerTime", 0L)
        set(value) = sp().edit().putLong("registerTime", value).apply()

    /**
     * Defaults to false; ReportBehaviorCache.canReportActive reads it.
     */
    @JvmStatic
    var activeReported: Boolean
        get() = sp().getBoolean("activeReported", false)
        set(value) = sp().edit().putBoolean("activeReported", value).apply()
}

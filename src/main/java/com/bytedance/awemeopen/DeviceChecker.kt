/*
 * Answers device-identity questions from build fields and system properties: manufacturer and
 * brand checks, fixed model-code matches, and a tablet test. The tablet test looks up
 * ro.build.characteristics in a chain of sources: an in-memory map, a private SharedPreferences
 * file, reflection on android.os.SystemProperties, then ShellPropertyReader. It stores a value it
 * had to fetch in the preferences file, so later calls stop at that file. The whole lookup runs
 * while holding the map's lock.
 */
package com.bytedance.awemeopen

import android.content.Context
import android.os.Build
import android.text.TextUtils
import unnamed.ShellPropertyReader
import java.util.Locale

object DeviceChecker {
    @JvmField
    val systemPropertyCache: Map<String, String> = HashMap()

    @JvmField
    var cachedTabletState = -1

    /**
     * Exact, case-insensitive match against two model codes; a null model gives false.
     */
    fun isModelMatch(model: String?): Boolean =
        "DIA-AN00".equals(model, ignoreCase = true) || "MGI-AN00".equals(model, ignoreCase = true)

    /**
     * Substring test on the upper-cased manufacturer, so any manufacturer string containing honor
     * in any case matches; a null manufacturer gives false.
     */
    fun isHonor(): Boolean = Build.MANUFACTURER?.uppercase(Locale.getDefault())?.contains("HONOR") ?: false

    fun isHuawei(): Boolean = Build.MANUFACTURER?.uppercase(Locale.getDefault())?.contains("HUAWEI") ?: false

    /**
     * Either the brand or the manufacturer equal to samsung, ignoring case, is enough.
     */
    fun isSamsung(): Boolean =
        "samsung".equals(Build.BRAND, ignoreCase = true) ||
            "samsung".equals(Build.MANUFACTURER, ignoreCase = true)

    val isFoldableModel: Boolean
        get() {
            // Empty or null models are rejected first, so startsWith never runs on null.
            return !TextUtils.isEmpty(Build.MODEL) &&
                (Build.MODEL.startsWith("SM-F9") || Build.MODEL.startsWith("SM-W202"))
        }

    /**
     * True only when the property is exactly tablet; a combined value such as nosdcard,tablet maps
     * to phone and gives false. A null context, or one without resources or configuration, returns
     * false before any lookup.
     */
    fun isTablet(context: Context?): Boolean {
        if (context == null || context.resources == null || context.resources.configuration == null) {
            return false
        }
        var propStr: String? = null
        synchronized(systemPropertyCache) {
            propStr = systemPropertyCache["ro.build.characteristics"]
            if (propStr.isNullOrEmpty()) {
                try {
                    val preferences =
                        context.getSharedPreferences("system_properties_cache", Context.MODE_PRIVATE)
                    propStr =
                        preferences.getString("ro.build.characteristics", null)
                    // Reached only when neither the map nor the preferences hold a non-empty
                    // value.
                    if (propStr.isNullOrEmpty()) {
                        val systemValue: String? = try {
                            val propCls = Class.forName("android.os.SystemProperties")
                            val m = propCls.getMethod("get", String::class.java)
                            m.invoke(null, "ro.build.characteristics") as String?
                        } catch (e: Throwable) {
                            // Runs only if the reflective call throws.
                            ShellPropertyReader.getSystemProperty("ro.build.characteristics")
                        }
                        propStr = systemValue
                        // Empty results are not saved, so the lookup is tried again on the next
                        // call.
                        if (systemValue != null && systemValue.length > 0) {
                            val editor = preferences.edit()
                            editor.putString("ro.build.characteristics", systemValue)
                            editor.apply()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure leaves propStr as last assigned, and a null or empty value then
                    // gives false.
                    e.toString()
                }
            }
        }
        val element = propStr
        return "tablet" == if (TextUtils.isEmpty(element) || element != "tablet") "phone" else element
    }
}

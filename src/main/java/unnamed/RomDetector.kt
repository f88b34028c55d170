package unnamed

import android.annotation.SuppressLint

/** Which vendor ROM the device runs, read from its system properties (MIUI, EMUI, gesture navigation). */
object RomDetector {
    /** The MIUI version name, empty when not MIUI; set by [detect]. */
    @JvmField var miuiVersion: String? = null

    /** Whether the ROM may draw the navigation bar as gestures (MIUI's force_fsg_nav_bar applies). */
    @JvmField val gestureNavCheck: Lazy<Any> = lazy { isMiui() }

    @JvmStatic
    fun detect() {
        miuiVersion = property("ro.miui.ui.version.name")
    }

    @JvmStatic
    fun isMiui(): Boolean = property("ro.miui.ui.version.name").isNotEmpty()

    @JvmStatic
    fun getEmuiVersion(): String = property("ro.build.version.emui")

    @SuppressLint("PrivateApi")
    private fun property(key: String): String = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    }.getOrNull() ?: ""
}

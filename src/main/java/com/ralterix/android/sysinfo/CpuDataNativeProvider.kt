package com.ralterix.android.sysinfo

import android.os.Build
import java.io.File

/** The device's CPU name (from /proc/cpuinfo, else the board's hardware name), sent with the ad reports. */
object CpuDataNativeProvider {
    @JvmStatic
    fun getCpuName(): String = runCatching {
        File("/proc/cpuinfo").readLines()
            .firstOrNull { it.startsWith("Hardware") || it.startsWith("model name") }
            ?.substringAfter(':')?.trim()
    }.getOrNull()?.takeIf { it.isNotEmpty() } ?: Build.HARDWARE
}

/*
 * Each call builds a new MemoryUtils that holds its own fresh, empty ActivityManager.MemoryInfo.
 */
package com.ralterix.android.tools.device

import android.app.ActivityManager

internal object MemoryInfoFactory : () -> MemoryUtils {
    override fun invoke(): MemoryUtils {
        return MemoryUtils().apply {
            memoryInfo = ActivityManager.MemoryInfo()
        }
    }
}

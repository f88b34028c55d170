/*
 * Deletes the regular files that FileUtils.listFiles with AcceptAllFilter returns for filePath,
 * and leaves directories in place.
 */
package com.ralterix.android.tools.downloader

import java.io.File
import unnamed.AcceptAllFilter
import unnamed.FileUtils

internal suspend fun AriaDownloadManagement.clearFile() {
    try {
        val three = File(this.filePath)
        val list = FileUtils.listFiles(three, AcceptAllFilter()) as List<File>
        if (list.size > 0) {
            for (file in list) {
                if (file.isFile) {
                    file.delete()
                }
            }
        }
    } catch (e: Exception) {
        // Failures are only printed, so callers get no signal that deletion stopped partway.
        e.printStackTrace()
    }
}

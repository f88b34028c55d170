/*
 * Deletes the regular files directly inside a directory; a null from listFiles, as for a
 * non-directory, counts as empty.
 */
package com.ralterix.android.tools.downloader

import java.io.File

internal suspend fun deleteFilesIn(three: File) {
    try {
        val list = (three.listFiles() ?: emptyArray()).toList()
        if (list.size > 0) {
            for (file in list) {
                if (file.isFile) {
                    file.delete()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

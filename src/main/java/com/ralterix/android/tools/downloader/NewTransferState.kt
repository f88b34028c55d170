package com.ralterix.android.tools.downloader

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DownloadListener

/**
 * The picture downloader of the wallpaper and avatar screens (the app's own, written from its
 * callers): one file per call into [downloadDir], the listener told the outcome off the main thread.
 */
class NewTransferState {
    /** Where downloads land: the app's files dir "download" once a screen is attached. */
    @JvmField var downloadDir: File? = null

    /** The folder of the downloads, and the cache for the copies made from them. */
    val savePath: String? get() = downloadDir?.path
    val cacheDir: String? get() = downloadDir?.let { File(it.parentFile, "download-cache").apply { mkdirs() }.path }

    fun attach(context: Context) {
        if (downloadDir == null) downloadDir = File(context.applicationContext.filesDir, "download").apply { mkdirs() }
    }

    fun download(url: String, fileName: String, listener: DownloadListener) {
        val file = File(downloadDir, fileName)
        GlobalScope.launch(Dispatchers.IO) {
            val ok = runCatching {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }.isSuccess
            listener.onProgress(if (ok) file.length() else 0L)
            listener.onDownloadComplete(ok)
        }
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<NewTransferState> = lazy { NewTransferState() }

        val instance: Lazy<NewTransferState> get() = lazyInstance
    }
}

/*
 * Runs timed downloads and uploads in coroutines on the main dispatcher, moving each blocking
 * network call to IO, and reports bytes per second to a SpeedProgressListener. download and upload
 * each keep their own Task and cancel the earlier one before starting, so at most one of each
 * runs. transfer reports a speed roughly every 500 ms, sends a single overall rate when no sample
 * was taken, and then reports the outcome. The shared instance comes from lazyInstance.
 */
package com.ralterix.android.tools.downloader

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SpeedProgressListener

/**
 * The speed test's transfers (the app's own downloader, written from its callers): one timed
 * download and one timed upload at a time, each sampled about every 500 ms in bytes per second.
 * Listeners are called on the main thread; a cancelled task reports nothing more.
 */
class DownloaderManager {

    /** A running transfer. */
    class Task(private val job: Job) {
        /**
         * Cancels the coroutine, and the finally block in transfer still closes the stream and the
         * connection.
         */
        fun cancel() = job.cancel()
    }

    @JvmField var downloadTask: Task? = null
    @JvmField var uploadTask: Task? = null

    fun download(url: String, listener: SpeedProgressListener) {
        downloadTask?.cancel()
        downloadTask = transfer(url, false, listener)
    }

    fun upload(url: String, listener: SpeedProgressListener) {
        uploadTask?.cancel()
        uploadTask = transfer(url, true, listener)
    }

    private fun transfer(url: String, upload: Boolean, listener: SpeedProgressListener): Task =
        Task(GlobalScope.launch(Dispatchers.Main) {
            var samples = 0
            // Cancellation also reaches the catch, since CancellationException is an Exception,
            // but the isActive check after finally stops any further report.
            var ok = true
            val begin = System.currentTimeMillis()
            var bytes = 0L
            var opened: HttpURLConnection? = null
            var stream: java.io.Closeable? = null
            try {
                val conn = withContext(Dispatchers.IO) { URL(url).openConnection() as HttpURLConnection }
                opened = conn
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                val buf = ByteArray(16 * 1024)
                var mark = begin
                var markBytes = 0L
                if (upload) {
                    conn.doOutput = true
                    // Tells HttpURLConnection that the body is exactly UPLOAD_BYTES long, so the
                    // body is streamed instead of being buffered whole.
                    conn.setFixedLengthStreamingMode(UPLOAD_BYTES)
                }
                // Getting either stream opens the connection and blocks, so it runs on IO.
                val input = withContext(Dispatchers.IO) {
                    if (upload) conn.outputStream else conn.inputStream
                }
                stream = input
                while (isActive) {
                    val n = withContext(Dispatchers.IO) {
                        if (upload) {
                            // Each round writes at most one 16 KiB buffer, so 2 MiB takes 128
                            // writes, and the 129th round finds left = 0 and returns -1 to end the
                            // loop.
                            val left = (UPLOAD_BYTES - bytes).coerceAtMost(buf.size.toLong()).toInt()
                            if (left > 0) (input as java.io.OutputStream).write(buf, 0, left)
                            if (left > 0) left else -1
                        } else (input as java.io.InputStream).read(buf)
                    }
                    if (n < 0) break
                    bytes += n
                    val now = System.currentTimeMillis()
                    if (now - mark >= 500) {
                        // Measures the rate over the window since the last sample, so 1048576
                        // bytes in 512 ms gives 2048000 B/s.
                        listener.onSpeed((bytes - markBytes) * 1000 / (now - mark))
                        samples++
                        mark = now
                        markBytes = bytes
                    }
                }
                withContext(Dispatchers.IO) {
                    input.close()
                    // For an upload, reading responseCode completes the request. A failure at this
                    // point goes to the catch, where bytes > 0 still counts the transfer as ok.
                    if (upload) conn.responseCode
                    conn.disconnect()
                }
            } catch (e: Exception) {
                // A failure after some data has moved still counts as success, with the bytes
                // counted so far.
                ok = bytes > 0
            } finally {
                // NonCancellable lets the cleanup run even after cancellation, and closing or
                // disconnecting again after the try has done so is harmless.
                withContext(NonCancellable + Dispatchers.IO) {
                    runCatching { stream?.close() }
                    opened?.disconnect()
                }
            }
            if (!isActive) return@launch
            // A transfer shorter than 500 ms never takes a sample, so one rate over the whole time
            // is sent instead, for example 300000 bytes in 200 ms gives 1500000 B/s.
            // coerceAtLeast(1) avoids dividing by zero.
            if (ok && samples == 0) listener.onSpeed(bytes * 1000 / (System.currentTimeMillis() - begin).coerceAtLeast(1))
            if (isActive) listener.onFinish(ok)
        })

    companion object {
        /** 2 MiB per upload. */
        const val UPLOAD_BYTES = 2L * 1024 * 1024

        // Kotlin's lazy creates the manager on the first read of value, and by default it does so
        // under a lock.
        @JvmField
        val lazyInstance: Lazy<DownloaderManager> = lazy { DownloaderManager() }
    }
}

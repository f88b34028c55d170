/*
 * Downloads one URL to a file on a worker thread. execute builds a GET request from the download
 * request, streams the body into a temp file under the cache dir, checks size and md5, and then
 * moves the temp file onto the target. The atomic state goes from 1 to 2 when execute starts and
 * from 2 to 3 when fail or succeed reports; if it reads 4 at that point, a cancel is reported
 * instead. Progress goes through a throttled extension that posts onProgress to the logic pool
 * only while running. Each returned response is built by fail or succeed, which also send a
 * monitor event.
 */
package com.bytedance.awemeopen.infra.base.net.download

import android.content.Context
import androidx.annotation.WorkerThread
import com.bytedance.awemeopen.BdpResponseBody
import com.bytedance.awemeopen.HttpHeaders
import com.bytedance.awemeopen.NetMetrics
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.net.AoFromSource
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.bytedance.awemeopen.infra.base.net.AoNetRequest
import com.bytedance.awemeopen.infra.base.net.AoNetResponse
import com.bytedance.awemeopen.infra.base.net.AoNetworkEventHelper
import com.bytedance.awemeopen.infra.base.net.IAoNetCall
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.util.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

class BdpDownloadTask(
    val taskId: Int,
    val context: Context,
    val downloadRequest: AoDownloadRequest,
    val callback: AoDownloadCallback?,
) {

    /**
     * Set just before the request runs, so it stays null if execute fails on the state or
     * target-file checks.
     */
    var call: IAoNetCall? = null

    val state: AtomicInteger = AtomicInteger(1) //1:init 2:running 3:finished 4:canceled

    //记录上次回调的时间
    var lastProgressTime = 0L

    @WorkerThread
    fun execute(): AoDownloadResponse {
        AoLogger.i("BdpDownloadTask", "execute", downloadRequest)

        // onStart fires before the state check, so a second execute on the same task still gets
        // onStart before its -201 failure.
        callback?.onStart(taskId)

        // Only the first call can move 1 to 2. In fail the 2-to-3 swap then misses, so a rejected
        // call gets no onFinish, and gets onCancel only if the state is 4.
        if (!state.compareAndSet(1, 2)) {
            return fail(-201, "task is finished", null, null)
        }

        val targetFile = downloadRequest.targetFile
        if (targetFile == null) {
            AoLogger.i("BdpDownloadTask", "target file is null")
            return fail(-100, "target file is null", null, null)
        }

        //发起请求
        val builder = AoNetRequest.Builder(downloadRequest.url, AoFromSource.download)
        builder.requestLibType = downloadRequest.requestLibType
        builder.addBdpCommonParams = downloadRequest.addBdpCommonParams
        builder.addHostCommonParams = downloadRequest.addHostCommonParams
        builder.addHostSecurityParams = downloadRequest.addHostSecurityParams
        // One timeout value serves connect, write and read alike.
        builder.connectTimeout = downloadRequest.timeout
        builder.writeTimeout = downloadRequest.timeout
        builder.readTimeout = downloadRequest.timeout
        builder.headers = HttpHeaders.Builder(downloadRequest.headers)
        val getBuilder = builder.method("GET", downloadRequest.body)
        getBuilder.enableHttp2 = downloadRequest.enableHttp2
        getBuilder.supportBigFile = true
        getBuilder.interceptors = null
        getBuilder.isDownload = true
        val netRequest = getBuilder.build()

        val netCall = AoNet.newCall(netRequest)
        this.call = netCall
        val response = netCall.execute()
        // A transport error wins over every later check, and its code and message come straight
        // from the response.
        if (response.throwable != null) {
            return fail(response.code, response.message, response, response.throwable)
        }

        // With verifyHttpCode off, an unsuccessful status is still written to the file as a normal
        // download.
        if (downloadRequest.verifyHttpCode && !response.isSuccessful) {
            return fail(response.code, response.message, response, null)
        }

        val body = response.body
        if (body == null) {
            AoLogger.e("BdpDownloadTask", "responseBody is null")
            return fail(-105, "response has no body", response, null)
        }

        // Early reject on the declared length: with maxLength 1000 and a declared 1500, the body
        // is closed and -202 returned before any byte is written; the loop check covers bodies
        // whose declared length is missing or wrong.
        if (downloadRequest.maxLength > 0 && response.contentLength() > downloadRequest.maxLength) {
            IOUtils.close(body)
            return fail(
                -202,
                "response body exceed max size ${downloadRequest.maxLength}",
                response,
                null
            )
        }

        //创建临时文件
        val tempFile = try {
            // The millisecond timestamp plus taskId keeps the names of concurrent tasks apart as
            // long as their ids differ.
            File(context.cacheDir, "bdp/download/${System.currentTimeMillis()}_${taskId}.tmp").apply {
                parentFile?.let { if (!it.exists()) it.mkdirs() }
            }
        } catch (error: Exception) {
            AoLogger.e("BdpDownloadTask", "createTempFile", error)
            null
        }

        if (tempFile == null) {
            AoLogger.e("BdpDownloadTask", "createTempFile is null")
            return fail(-1, "create temp file failed", response, null)
        }

        //将http正文写入文件
        val contentLength = body.contentLength()
        val buffer = ByteArray(2048)
        var bytesRead: Int
        var totalRead = 0L
        var os: FileOutputStream? = null
        var input: BdpResponseBody?

        try {
            input = body
            os = FileOutputStream(tempFile)
            // This first report sets lastProgressTime, so a chunk arriving within 100 ms of it is
            // not reported.
            callback?.progress(taskId, 0, contentLength)
            // The loop ends as soon as read returns zero or a negative count.
            while (input.read(buffer).also { bytesRead = it } > 0) {
                os.write(buffer, 0, bytesRead)
                os.flush()
                totalRead += bytesRead
                callback?.progress(taskId, totalRead, contentLength)
                // The check runs after the write, so the temp file can briefly hold up to
                // maxLength plus 2047 bytes; with maxLength 3000, the second 2048-byte chunk
                // brings totalRead to 4096 and triggers -202.
                if (0 < downloadRequest.maxLength && totalRead > downloadRequest.maxLength) {
                    IOUtils.delete(tempFile)
                    return fail(
                        -202,
                        "response body exceed max size ${downloadRequest.maxLength}",
                        response,
                        null
                    )
                }
            }
        } catch (error: Throwable) {
            // Any Throwable, Errors included, deletes the partial file, and the message falls back
            // to "throwable" when it is null.
            AoLogger.e("BdpDownloadTask", error)
            IOUtils.delete(tempFile)
            return fail(-1, error.message ?: "throwable", response, error)
        } finally {
            // Runs on every path, including the early return inside the loop, so both streams are
            // closed.
            IOUtils.close(os)
            IOUtils.close(body)
        }

        //校验md5
        val md5 = downloadRequest.md5
        // An exact string comparison, so the case of the expected md5 must match what calculateMD5
        // produces.
        if (md5 != null && md5.isNotEmpty() && IOUtils.calculateMD5(tempFile) != downloadRequest.md5) {
            IOUtils.delete(tempFile)
            return fail(-1, "md5 verify failed", response, null)
        }

        return try {
            targetFile.parentFile?.mkdirs()
            if (targetFile.exists()) {
                targetFile.delete()
            }
            if (tempFile.exists()) {
                // 文件在同一分区直接移动
                // 文件在不同分区copy
                if (!tempFile.renameTo(targetFile)) {
                    AoLogger.i("BdpDownloadTask", "copy", tempFile, targetFile)
                    val ret = IOUtils.copyFile(tempFile, targetFile, true)
                    // A non-zero return from copyFile counts as a failed move.
                    if (0 != ret) {
                        AoLogger.e(
                            "BdpDownloadTask",
                            "move file failed", tempFile, tempFile.length(), targetFile
                        )
                        return fail(-1, "move target file failed", response, null)
                    }
                }
                succeed(targetFile, response)
            } else {
                AoLogger.e("BdpDownloadTask", "temp file not exist", tempFile, targetFile)
                fail(-1, "temp file not exist", response, null)
            }
        } finally {
            // Deletes the temp file on every outcome; after a successful rename it is already
            // gone.
            IOUtils.delete(tempFile)
        }
    }

    fun AoDownloadCallback.progress(id: Int, read: Long, contentLength: Long) {
        // Reports only while running, so no progress is sent once the task has finished or been
        // canceled.
        if (state.get() != 2) {
            return
        }
        // Throttle: for calls at 0, 50 and 120 ms after the last report, only the first and third
        // are posted.
        if (System.currentTimeMillis() - lastProgressTime < 100) {
            return
        }
        lastProgressTime = System.currentTimeMillis()
        AoPool.executeLogic {
            // The state is checked again because the task may finish or be canceled before the
            // pooled block runs.
            if (state.get() == 2) {
                onProgress(id, read, contentLength)
            }
        }
    }

    /**
     * 下载失败
     */
    fun fail(
        code: Int,
        message: String?,
        response: AoNetResponse?,
        throwable: Throwable?,
    ): AoDownloadResponse {
        AoLogger.i("BdpDownloadTask", "failed", code, message, response, throwable, state)
        // The throwable falls back to a new Exception built from the message, so a failure
        // response never carries a null throwable.
        val response01 = AoDownloadResponse(
            code = code,
            message = message,
            file = null,
            headers = response?.headers ?: HttpHeaders.EMPTY,
            contentLength = response?.contentLength() ?: 0L,
            throwable = throwable ?: response?.throwable ?: Exception(message),
            libType = downloadRequest.requestLibType,
            metric = response?.metric ?: NetMetrics()
        )
        // The swap lets only one of fail or succeed send onFinish; the monitor then receives
        // whatever state remains.
        if (state.compareAndSet(2, 3)) {
            callback?.onFinish(taskId, downloadRequest, response01)
        } else if (state.get() == 4) {
            callback?.onCancel(taskId, downloadRequest)
        }
        AoNetworkEventHelper.mpDownloadMonitor(downloadRequest, response01, state.get())
        return response01
    }

    /**
     * 下载成功
     */
    fun succeed(file: File, response: AoNetResponse): AoDownloadResponse {
        AoLogger.i("BdpDownloadTask", "success", file, response, state)
        // Code, message, throwable and lib type come from the network response, so the throwable
        // may be null here.
        val response01 = AoDownloadResponse(
            code = response.code,
            message = response.message,
            file = file,
            headers = response.headers,
            contentLength = response.contentLength(),
            throwable = response.throwable,
            libType = response.libType,
            metric = response.metric
        )
        if (state.compareAndSet(2, 3)) {
            callback?.onFinish(taskId, downloadRequest, response01)
        } else if (state.get() == 4) {
            callback?.onCancel(taskId, downloadRequest)
        }
        AoNetworkEventHelper.mpDownloadMonitor(downloadRequest, response01, state.get())
        return response01
    }
}

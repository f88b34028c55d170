/*
 * Works like the download proxy but for uploads: each Aria upload event saves its task on the
 * AriaDownloadManagement passed to setListener, which must be called first, and then looks up the
 * uploadCallbacks entry for the task key.
 */
package com.ralterix.android.tools.downloader

import android.util.Log
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

// Aria resolves this proxy by the listener's class name plus "$$UploadListenerProxy".
class `AriaDownloadManagement$$UploadListenerProxy` : AptNormalTaskListener<UploadTask?>() {

    private lateinit var obj: AriaDownloadManagement

    override fun setListener(listener: Any) {
        obj = listener as AriaDownloadManagement
    }

    @Suppress("ReturnCount")
    override fun onTaskComplete(task: UploadTask?) {
        // Stored even when task is null, because this happens before the key check.
        obj.uploadTask = task
        val key = task?.key ?: return
        Log.println(Log.ERROR, obj.tag, "上传" + key + " 成功!")
        val callbacks = obj.uploadCallbacks
        if (!callbacks.containsKey(key)) return
        // onResult(true) runs before removal, so later events for this key find no entry and
        // return.
        callbacks[key]?.onResult(true)
        callbacks.remove(key)
    }

    @Suppress("ReturnCount")
    override fun onTaskFail(task: UploadTask?, e: Exception?) {
        obj.uploadTask = task
        val key = task?.key ?: return
        Log.println(Log.ERROR, obj.tag, "上传" + key + " 失败!")
        val callbacks = obj.uploadCallbacks
        if (!callbacks.containsKey(key)) return
        callbacks[key]?.onResult(false)
        callbacks.remove(key)
    }

    @Suppress("ReturnCount")
    override fun onTaskRunning(task: UploadTask?) {
        obj.uploadTask = task
        val key = task?.key ?: return
        val callbacks = obj.uploadCallbacks
        // Tasks with no registered callback stop here and are not logged.
        if (!callbacks.containsKey(key)) return
        val p = task.percent // 任务进度百分比
        val speed = task.speed // 任务速度
        Log.println(Log.ERROR, obj.tag, "上传：$key   进度：$p  速度：$speed")
        // Only speed reaches the callback; percent is only logged, and the entry stays registered
        // for further updates.
        callbacks[key]?.onProgress(speed)
    }
}

/*
 * Forwards Aria download events for one AriaDownloadManagement to the callback stored under the
 * task key in downloadCallbacks, after saving the latest task on it. setListener must run before
 * any event because obj is lateinit. Success or failure reports true or false and then removes the
 * callback, so each key gets one result. Running events pass speed and keep the callback.
 */
package com.ralterix.android.tools.downloader

import android.util.Log
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria resolves this proxy by the listener's class name plus "$$DownloadListenerProxy".
class `AriaDownloadManagement$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask?>() {

    private lateinit var obj: AriaDownloadManagement

    override fun setListener(listener: Any) {
        // Any other listener type fails this cast with ClassCastException.
        obj = listener as AriaDownloadManagement
    }

    @Suppress("ReturnCount")
    override fun onTaskComplete(task: DownloadTask?) {
        // Set before the null check, so a null task also overwrites downloadTask.
        obj.downloadTask = task
        val key = task?.key ?: return
        Log.println(Log.ERROR, obj.tag, "下载" + key + " 成功!")
        val callbacks = obj.downloadCallbacks
        if (!callbacks.containsKey(key)) return
        callbacks[key]?.onResult(true)
        callbacks.remove(key)
    }

    @Suppress("ReturnCount")
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.downloadTask = task
        val key = task?.key ?: return
        Log.println(Log.ERROR, obj.tag, "下载" + key + " 失败!")
        val callbacks = obj.downloadCallbacks
        if (!callbacks.containsKey(key)) return
        callbacks[key]?.onResult(false)
        callbacks.remove(key)
    }

    @Suppress("ReturnCount")
    override fun onTaskRunning(task: DownloadTask?) {
        obj.downloadTask = task
        val key = task?.key ?: return
        val callbacks = obj.downloadCallbacks
        if (!callbacks.containsKey(key)) return
        val p = task.percent // 任务进度百分比
        val speed = task.speed // 任务速度
        Log.println(Log.ERROR, obj.tag, "下载：$key   进度：$p  速度：$speed")
        callbacks[key]?.onProgress(speed)
    }


}

/*
 * Sends Aria download events to an AriaDownloadNewManagement, whose callbacks map is keyed by task
 * key; unlike the other proxies, it keeps no task reference. setListener must run first because
 * obj is lateinit. Success and failure each deliver true or false once and then drop the entry.
 * Running events only log percent.
 */
package com.ralterix.android.tools.downloader

import android.util.Log
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria resolves this proxy by the listener's class name plus "$$DownloadListenerProxy".
class `AriaDownloadNewManagement$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask?>() {

    private lateinit var obj: AriaDownloadNewManagement

    override fun setListener(listener: Any) {
        obj = listener as AriaDownloadNewManagement
    }

    @Suppress("ReturnCount")
    override fun onTaskComplete(task: DownloadTask?) {
        // A null task or key ends handling before any logging.
        val key = task?.key ?: return
        Log.println(Log.ERROR, obj.tag, "下载" + key + " 成功!")
        val callbacks = obj.callbacks
        if (!callbacks.containsKey(key)) return
        callbacks[key]?.onResult(true)
        callbacks.remove(key)
    }

    @Suppress("ReturnCount")
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        val key = task?.key ?: return
        Log.println(Log.ERROR, obj.tag, "下载" + key + " 失败!")
        val callbacks = obj.callbacks
        // Keys that were never registered are still logged as failed but get no callback.
        if (!callbacks.containsKey(key)) return
        callbacks[key]?.onResult(false)
        callbacks.remove(key)
    }

    @Suppress("ReturnCount" )
    override fun onTaskRunning(task: DownloadTask?) {
        val key = task?.key ?: return
        val callbacks = obj.callbacks
        if (!callbacks.containsKey(key)) return
        val p = task.percent // 任务进度百分比
        Log.println(Log.ERROR, obj.tag, "下在下载：$key   进度：$p")
        callbacks[key]
    }
}

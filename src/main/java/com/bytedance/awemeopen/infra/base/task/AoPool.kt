/*
 * Sends tasks to threads by delegating to the AoThreadService plugin, which is looked up once on
 * first use. Each lambda overload wraps its task in a Runnable and makes the same service call as
 * its Runnable twin. isOnMain compares loopers, and runOnAsyncIfMain uses it to choose between the
 * IO pool and the calling thread.
 */
package com.bytedance.awemeopen.infra.base.task

import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.RunnableAdapter
import com.bytedance.awemeopen.servicesapi.thread.AoThreadService

/**
 * 线程相关统一类
 */
object AoPool {
    private val service: AoThreadService by lazy {
        val pluginManager = PluginManager.getInstance()
        val managerService = pluginManager.getPlugin(AoThreadService::class.java)
        return@lazy managerService as AoThreadService
    }

    /**
     * 在UI线程延迟执行Runnable
     * @param delay 延迟执行时间,
     */
    @JvmStatic
    fun postUIDelay(task: Runnable, delay: Long) {
        service.executeDelayed(task, delay)
    }

    /**
     * 在UI线程延迟执行Runnable
     * @param delay 延迟执行时间,
     */
    @JvmStatic
    fun postUIDelay(task: () -> Unit, delay: Long) {
        service.executeDelayed(RunnableAdapter(task), delay)
    }


    /**
     * 去除UI线程的Runnable
     */
    @JvmStatic
    fun removeUITask(task: Runnable) {
        service.executeCpu(task);
    }

    /**
     * 在io线程执行Runnable
     */
    @JvmStatic
    fun executeIO(task: Runnable) {
        service.executeIo(task)
    }

    /**
     * 在io线程执行Runnable
     */
    @JvmStatic
    fun executeIO(task: () -> Unit) {
        service.executeIo(Runnable {
            task()
        })
    }

    /**
     * 在逻辑线程执行Runnable
     */
    @JvmStatic
    fun executeLogic(task: Runnable) {
        service.executeMain(task)
    }

    /**
     * 在逻辑线程执行Runnable
     */
    @JvmStatic
    fun executeLogic(task: () -> Unit) {
        service.executeMain(Runnable {
            task()
        })
    }

    @JvmStatic
    fun runOnUIThread(task:Runnable) {
        service.runOnMain(task);
    }

    @JvmStatic
    fun runOnUIThread(task: () -> Unit) {
        service.runOnMain(Runnable{
            task()
        });
    }

    @Keep
    @JvmStatic
    fun isOnMain(): Boolean {
        // myLooper is null on a thread without a Looper, so such a thread counts as not main.
        return Looper.getMainLooper() == Looper.myLooper()
    }

    @JvmStatic
    fun runOnAsyncIfMain(owner: LifecycleOwner?, r: () -> Unit): Int {
        // On the main thread the work is queued on the IO executor and runs later. On any other
        // thread it runs synchronously before this returns. Either way the result is 0.
        if(isOnMain()) {
            executeIO {
                r()
            }
            return 0
        }else{
            r();
            return 0
        }
    }

    @JvmStatic
    fun runOnAsyncIfMain(r: () -> Unit):Int {
      return  runOnAsyncIfMain(null,r);
    }
}

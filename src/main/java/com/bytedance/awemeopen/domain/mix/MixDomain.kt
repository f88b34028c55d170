/*
 * Sends collect or uncollect requests for a mix and publishes the new state through shared
 * LiveData. collect checks connectivity on the caller's thread, runs the request on the IO pool,
 * then reads its result on the UI thread. collectStates is written only there, and only for ids
 * that callers have already put into the map.
 */
package com.bytedance.awemeopen.domain.mix

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.awemeopen.CollectRequester
import com.bytedance.awemeopen.CollectResult2
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.support.AoCodeResult
import com.bytedance.awemeopen.infra.util.NetworkUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

class MixDomain {


    /**
     * collectStates
     * key为mixId
     * value为当前mix收藏态
     */
    val collectStates = mutableMapOf<String, MutableLiveData<Boolean>>()

    /**
     * @param mixId 合集id
     * @param isCollect 是否收藏
     * @param callback 回调函数
     *
     * 收藏或取消收藏合集，直接对MutableLiveData进行value赋值即可
     *
     */
    fun collect(context : Context, mixId: String, accessToken: String, isCollect: Boolean, callback:(AoCodeResult<Unit>)-> Unit){
        // With no network, the callback runs at once on the calling thread rather than being
        // posted, and no request is sent.
        if(!NetworkUtils.isNetworkAvailable(context)){
            // 无网络
            callback.invoke(AoCodeResult.error(1))
            return
        }

        AoPool.executeIO {
            val result = CollectRequester.INSTANCE
                .collectItem(
                    accessToken, 6, mixId, isCollect
                )
            // Both result branches run inside this UI-thread post, so the LiveData value is set on
            // the main thread. The error branch ignores its second argument, maps connection,
            // socket and timeout exceptions to 1 and maps everything else to 10000.
            AoPool.runOnUIThread {
                // 主线程回调
                result.onResult(
                    {
                        // Only errNo 0 counts as success; any other errNo returns 10000 and leaves
                        // collectStates untouched.
                        if ((it as CollectResult2).errNo == 0) {
                            // 请求成功，释放收藏态改变的信号
                            collectStates[mixId]?.value = isCollect
                            callback.invoke(AoCodeResult(Unit))
                        } else {
                            // 有code但是不是请求成功
                            callback.invoke(AoCodeResult.error(10000))
                        }
                    },
                    { e: Any?, _: Any? ->
                        when (e) {
                            is ConnectException,
                            is SocketException,
                            is SocketTimeoutException -> {
                                // 无网络
                                callback.invoke(AoCodeResult.error(1))
                            }
                            else -> {
                                // 未知错误
                                callback.invoke(AoCodeResult.error(10000))
                            }
                        }
                    }
                )
            }
        }
    }

}

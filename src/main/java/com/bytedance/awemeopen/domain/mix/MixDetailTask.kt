/*
 * Loads one mix's detail with a blocking GET and hands the result to callback on the UI thread.
 * Connection, socket and timeout failures map to 1, while non-success responses and any thrown
 * error map to 10000. A successful body is parsed and passed on with no filtering.
 */
package com.bytedance.awemeopen.domain.mix

import com.bytedance.awemeopen.MixResponse
import com.bytedance.awemeopen.domain.base.repo.GsonHolder
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.support.AoCodeResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

class MixDetailTask (
    private val mixId: String,
    private val callback: (AoCodeResult<MixResponse?>) -> Unit
) : () -> Unit {

    override fun invoke() {
        val aResult: AoCodeResult<MixResponse?> = try {
            val aResponse =
                AoNet.get("https://open.douyin.com/aweme/open/export_sdk/mix/detail?mix_id=$mixId")
            if (aResponse.throwable is ConnectException || aResponse.throwable is SocketException
                || aResponse.throwable is SocketTimeoutException
            ) {
                // 无网络
                AoCodeResult.error(1)
            } else {
                if (aResponse.isSuccessful) {
                    val v =
                        GsonHolder.getGson2().fromJson(aResponse.stringBody(), MixResponse::class.java)
                    // Unlike the list task, the parsed value goes out unchanged, and the nullable
                    // type lets a null from Gson reach the callback.
                    AoCodeResult(v)
                } else {
                    AoCodeResult.error(10000)
                }
            }
        } catch (t: Throwable) {
            AoCodeResult.error(10000)
        }

        AoPool.runOnUIThread {
            callback.invoke(aResult)
        }
    }
}

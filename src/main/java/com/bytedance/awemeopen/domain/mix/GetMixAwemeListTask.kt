/*
 * Fetches one page of a mix's video list and delivers the outcome to callback on the UI thread.
 * invoke does a blocking GET, maps connection, socket and timeout failures to 1, and maps
 * non-success responses and any thrown error to 10000. It parses a successful body, then passes it
 * through GetMixAwemeListTransform before posting.
 */
package com.bytedance.awemeopen.domain.mix

import com.bytedance.awemeopen.AwemeDataResponse
import com.bytedance.awemeopen.domain.base.repo.GsonHolder
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.support.AoCodeResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException

class GetMixAwemeListTask (
    private val mixId: String,
    private val cursor: Int,
    private val count: Int,
    private val callback: (AoCodeResult<AwemeDataResponse?>) -> Unit
) : () -> Unit {

    override fun invoke() {

        // Any exception ends in the catch and yields 10000, including a parse failure or a null
        // parsed body reaching v.data.
        val aResult: AoCodeResult<AwemeDataResponse> = try {
            val response =
                AoNet.get("https://open.douyin.com/aweme/open/export_sdk/mix/aweme?mix_id=$mixId&cursor=$cursor&count=$count")
            if (response.throwable is ConnectException || response.throwable is SocketException
                || response.throwable is SocketTimeoutException
            ) {
                // 无网络
                AoCodeResult.error(1)
            } else {
                if (response.isSuccessful) {
                    val v =
                        GsonHolder.getGson2().fromJson(response.stringBody(), AwemeDataResponse::class.java)
                    // Copies the response-level logPb onto every item before filtering, so items
                    // that survive the filter keep it.
                    v.data?.awemeList?.forEach {
                        it.logPb = v.logPb
                    }
                    AoCodeResult(v)
                } else {
                    AoCodeResult.error(10000)
                }
            }
        } catch (t: Throwable) {
            AoCodeResult.error(10000)
        }

        val bResult: AoCodeResult<AwemeDataResponse?> = if(aResult.isSuccess){
            AoCodeResult(GetMixAwemeListTransform(aResult.data!!))
        }else{
            // The cast only widens the type argument to nullable, and erasure means nothing is
            // checked at runtime.
            @Suppress("UNCHECKED_CAST")
            (aResult as AoCodeResult<AwemeDataResponse?>)
        }

        AoPool.runOnUIThread {
            callback.invoke(bResult)
        }
    }
}

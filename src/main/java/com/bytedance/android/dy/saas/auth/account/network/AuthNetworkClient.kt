/*
 * Sends asynchronous GET requests through one shared OkHttp client, with the HostSettings
 * interceptor applied to every call; the caller's Callback receives the result on OkHttp's
 * threads.
 */
package com.bytedance.android.dy.saas.auth.account.network

import okhttp3.Callback
import com.alrafen.news.net.HostSettings
import okhttp3.OkHttpClient
import okhttp3.Request

object AuthNetworkClient {

    val client = OkHttpClient.Builder().addInterceptor(HostSettings()).build()

    fun doGet(url: String, map: Map<String, String>? = null, callback: Callback) {
        Request.Builder().apply {
            url(url)
            // addHeader keeps repeated names rather than replacing them.
            map?.forEach { entry ->
                addHeader(entry.key, entry.value)
            }
            client.newCall(build()).enqueue(callback)
        }
    }

}

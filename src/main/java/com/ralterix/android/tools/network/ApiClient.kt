package com.ralterix.android.tools.network

import com.alrafen.news.net.BaseResponse
import com.alrafen.news.net.RetrofitFactory
import retrofit2.Call
import retrofit2.await
import unnamed.ApiService2
import unnamed.AppConfig2

/**
 * The tools API (jokes, fuel prices, zodiac, red-packet games...): ApiService2 through the app's
 * Retrofit, whose settings send its fixed hosts to the configured server.
 */
object ApiClient {
    @JvmStatic
    val apiService: ApiService2 by lazy { RetrofitFactory.instance.create(AppConfig2.host, ApiService2::class.java) }
}

/** Sends the request; the data of a successful answer (code 200), any other answer throws with its message. */
suspend fun <T : Any> Call<BaseResponse<T>>.requireData(): T {
    val response: BaseResponse<T> = await()
    if (response.code != 200) throw IllegalStateException(response.msg)
    return response.data ?: throw IllegalStateException("no data")
}

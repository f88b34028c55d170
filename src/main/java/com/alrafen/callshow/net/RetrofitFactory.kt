package com.alrafen.callshow.net

import android.util.Log

import com.alrafen.news.net.BaseResponse
import com.alrafen.news.net.CustomConverterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

import org.koin.core.context.GlobalContext

/**
 * The short-video module's Retrofit client, at the host of the setting callshowHost.
 */
class RetrofitFactory private constructor() {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor { log(it) }.setLevel(HttpLoggingInterceptor.Level.BODY))
        .build()

    fun <T> create(baseUrl: String, service: Class<T>): T = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(CustomConverterFactory.Companion(null).create()).build().create(service)

    companion object {
        val instance by lazy { RetrofitFactory() }

        @JvmStatic
        fun log(message: String) {
            Log.d("RetrofitFactory", message)
        }
    }
}

private val callshowApi by lazy {
    RetrofitFactory.instance.create(GlobalContext.get().getProperty<String>("callshowHost")!!, ApiService::class.java)
}

fun getApiCallshow(): ApiService = callshowApi

/** Runs the request: code 200 is Success with the data, another code Failure with msg, a throw Error. */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> =
    runCatching { block() }.fold({ if (it.code == 200) Result.Success(it.data as T) else Result.Failure(it.msg) }, { Result.Error(it) })

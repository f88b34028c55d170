package com.alrafen.callshow.net

import android.util.Log

import com.alrafen.news.net.BaseResponse

import org.koin.core.context.GlobalContext

/**
 * The short-video module's Retrofit services, at the host of the setting callshowHost: built by the
 * news module's factory (its interceptors only rewrite form posts and hosts named in the settings).
 */
class RetrofitFactory private constructor() {
    fun <T> create(baseUrl: String, service: Class<T>): T =
        com.alrafen.news.net.RetrofitFactory.instance.create(baseUrl, service)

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

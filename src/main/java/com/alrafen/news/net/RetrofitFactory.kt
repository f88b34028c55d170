package com.alrafen.news.net

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import unnamed.AppConfig2

/**
 * Builds the app's Retrofit services: form posts rewritten by RequestInterceptor, answers read by
 * CustomConverterFactory, fixed hosts in the code sent to the host their setting names.
 */
class RetrofitFactory private constructor() {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(RequestInterceptor())
        .addInterceptor(HostSettings())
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

@get:JvmName("api")
val api by lazy {
    RetrofitFactory.instance.create(AppConfig2.host, ApiService::class.java)
}

fun getApi(): ApiService = api

suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    lateinit var result: Result<T>
    // only the request itself is guarded; mapping the response happens outside
    runCatching {
        block.invoke()
    }.onSuccess { response ->
        val code = response.code
        // Only code 200 counts as success; any other code becomes Failure with the server's msg.
        result = if (code == 200) {
            val data = response.data
            Result.Success(data as T)
        } else {
            Result.Failure(response.msg)
        }
    }.onFailure { e ->
        result = Result.Error(e)
    }
    // One of the two branches above always assigns result before this return.
    return result
}

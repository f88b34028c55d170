/*
 * Builds the Retrofit AdApi that AdRepositoryImpl uses, backed by an OkHttp client with set
 * timeouts, a connection pool and a chain of interceptors. Responses are parsed with Gson through
 * GsonHolder2.GSON.
 */
package com.ralterix.android.ad.repository.impl

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.AdApi
import unnamed.AdNetworkInterceptor
import unnamed.AdRequestParamInterceptor
import unnamed.AdLogger
import unnamed.GsonHolder2
import retrofit2.Retrofit
import com.alrafen.news.net.HostSettings
import unnamed.GsonConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit

internal object AdServiceInitializer : () -> AdApi {
    override fun invoke(): AdApi = Retrofit.Builder().apply {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .apply {
                // Application interceptors run in the order they are added, so the logging
                // interceptor sees requests after HostSettings and AdRequestParamInterceptor have
                // handled them.
                addInterceptor(HostSettings())
                addInterceptor(AdRequestParamInterceptor())
                // A network interceptor runs after the application interceptors, on each request
                // that goes to the network.
                addNetworkInterceptor(AdNetworkInterceptor())
                val loggingInterceptor = HttpLoggingInterceptor { AdLogger.info("CJAdSdk.AdHttp", it) }
                // BODY level logs headers and full bodies of requests and responses through
                // AdLogger.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                addInterceptor(loggingInterceptor)
            }
            .build()
        Objects.requireNonNull(client, "client == null")
        client(client)
        // Relative paths declared in AdApi resolve against this base URL.
        baseUrl("https://report-api.example/")
        addConverterFactory(GsonConverterFactory(GsonHolder2.GSON))
    }.build().create(AdApi::class.java)

}

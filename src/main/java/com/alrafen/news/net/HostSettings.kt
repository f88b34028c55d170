package com.alrafen.news.net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.context.GlobalContext

/**
 * The servers the code names by a fixed host (report-api.example, the tools hosts, open.douyin.com...)
 * are settings: a property named after the host (host.properties) gives the base URL to use
 * instead; the path and query are kept. A host with no setting is left as it is.
 */
class HostSettings : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = map(request.url.toString())
        return chain.proceed(if (url == request.url.toString()) request else request.newBuilder().url(url).build())
    }

    companion object {
        /** [url] as the settings place it (for clients other than OkHttp: web pages, timed sites). */
        @JvmStatic
        fun map(url: String): String {
            val u = url.toHttpUrlOrNull() ?: return url
            val base = GlobalContext.getOrNull()?.getProperty<String>(u.host)?.takeIf { it.isNotEmpty() } ?: return url
            return base.trimEnd('/') + u.encodedPath + (u.encodedQuery?.let { "?$it" } ?: "")
        }
    }
}

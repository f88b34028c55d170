package com.alrafen.news.net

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
        val base = GlobalContext.get().getProperty<String>(request.url.host)?.takeIf { it.isNotEmpty() }
            ?: return chain.proceed(request)
        val query = request.url.encodedQuery?.let { "?$it" } ?: ""
        return chain.proceed(request.newBuilder().url(base.trimEnd('/') + request.url.encodedPath + query).build())
    }
}

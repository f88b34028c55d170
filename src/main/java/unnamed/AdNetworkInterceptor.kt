package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Network interceptor of the ad server client: logs each exchange under CJAdSdk.Net. */
class AdNetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        AdLogger.debug("CJAdSdk.Net", "${chain.request().url} -> ${response.code}")
        return response
    }
}

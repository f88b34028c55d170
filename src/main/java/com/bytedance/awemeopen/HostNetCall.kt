/*
 * Wraps an AoNetRequest as a host request with extra headers and a possibly rewritten URL, runs it
 * once through an OkHttp call from the network plugin, and converts the result to an
 * AoNetResponse. The constructor builds the call, execute runs it, and cancel aborts it. The
 * response body is wrapped so that reading or closing it drives finishAndReport. Through the
 * shared volatile flags and the stored response, the monitor event is sent at most once, after the
 * body is closed or finished.
 */
package com.bytedance.awemeopen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.net.AoFromSource
import com.bytedance.awemeopen.infra.base.net.AoNetRequest
import com.bytedance.awemeopen.infra.base.net.AoNetResponse
import com.bytedance.awemeopen.infra.base.net.AoNetworkEventHelper
import com.bytedance.awemeopen.infra.base.net.AoRequestHelper
import com.bytedance.awemeopen.infra.base.net.IAoNetCall
import com.bytedance.awemeopen.infra.util.NetworkUtils
import com.bytedance.awemeopen.servicesapi.event.AoEventService
import com.bytedance.awemeopen.servicesapi.log.AoLogService
import com.bytedance.awemeopen.servicesapi.network.AoNetworkService
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.InputStream
import java.util.ArrayList

class HostNetCall(mContext: Context, mBdpRequest: AoNetRequest) : IAoNetCall {
    private val request: AoNetRequest
    /**
     * This single metrics object is passed into the AoNetResponse built in execute, and
     * finishAndReport overwrites its fields.
     */
    val metrics = NetMetrics()
    val okHttpCall: OkNetCall

    /**
     * Once this is set, any later execute call returns a native error response with code -201
     * instead of running the call again.
     */
    @Volatile
    var executed = false

    @Volatile
    var canceled = false

    @Volatile
    var response: AoNetResponse? = null

    /**
     * This flag is set before reporting, so later calls from execute or from the body wrapper do
     * nothing.
     */
    @Volatile
    var reported = false

    /**
     * Each consuming method delegates first and calls finishAndReport in a finally block, so the
     * report check runs even when the read throws. The check reads the wrapper's isClosed and
     * isFinished, which pass through to the delegate.
     */
    inner class CallFinishingResponse(val delegate: BdpResponseBody) :
        BdpResponseBody(delegate.getContentType(), delegate.getContentLength(), delegate) {
        override fun string(): String {
            return try {
                delegate.string()
            } finally {
                finishAndReport()
            }
        }

        override fun getBytes(): ByteArray {
            return try {
                delegate.getBytes()
            } finally {
                finishAndReport()
            }
        }

        /**
         * This runs after every single read call. It reports only once the delegate says it is
         * closed or finished.
         */
        override fun read(): Int {
            return try {
                delegate.read()
            } finally {
                finishAndReport()
            }
        }

        override fun getContentType(): String {
            return delegate.getContentType()
        }

        override fun getContentLength(): Long {
            return delegate.getContentLength()
        }

        override fun isClosed(): Boolean {
            return delegate.isClosed()
        }

        override fun isFinished(): Boolean {
            return delegate.isFinished()
        }

        override fun close() {
            try {
                delegate.close()
            } finally {
                finishAndReport()
            }
        }

        override fun closeQuietly(): Boolean {
            try {
                return super.closeQuietly()
            } finally {
                finishAndReport()
            }
        }
    }

    /**
     * Headers start as a copy of the request's headers. The flag headers and the three helper
     * groups are then added before the builder is frozen.
     */
    init {
        request = mBdpRequest
        val headersBuilder = HttpHeaders.Builder(mBdpRequest.headers)
        //if host no need add cookie
        if (!mBdpRequest.addHostCommonParams) {
            headersBuilder.set("X-SS-No-Cookie", "true")
        }
        if (!mBdpRequest.addHostSecurityParams)  {
            headersBuilder.set("X-METASEC-MODE", "1")
        }
        // Each helper adds headers only under its own condition: a valid token, a resolved env
        // path, or the aweme URL prefix.
        addAuthHeaders(mBdpRequest.url,headersBuilder)
        addEnvHeaders(mBdpRequest.url, headersBuilder)
        addDeviceHeaders(mBdpRequest.url, headersBuilder)
        // The URL is first passed through appendCommonParams, which may replace it completely.
        val bdpHostRequest = BdpHostRequest(
            appendCommonParams(mBdpRequest.url, mBdpRequest.addCommonParams),
            mBdpRequest.method,
            mBdpRequest.responseStreaming,
            mBdpRequest.addHostCommonParams,
            mBdpRequest.addHostMd5Stub,
            headersBuilder.build(),
            mBdpRequest.requestBody,
            mBdpRequest.connectTimeOut,
            mBdpRequest.readTimeOut,
            mBdpRequest.writeTimeOut
        )
        // The call is created here but only run in execute, so cancel before execute works on a
        // call that has not started.
        okHttpCall =
            PluginManager.getInstance().getPlugin(AoNetworkService::class.java).executeRequest(bdpHostRequest)
    }

    /**
     * This reports only when a response exists, its body is absent, closed or finished, and no
     * report has been sent yet. When execute calls it with an open, unfinished body, nothing
     * happens; the report then waits for a read or close on the wrapper.
     */
    fun finishAndReport() {
        val resp = response
        val body = response?.body
        if (resp != null && (body == null || body.isClosed() || body.isFinished()) && !reported) {
            reported = true
            // net_monitor 数据
            metrics.statusCode = 0
            metrics.retryCount = 0
            metrics.redirectCount = 0
            metrics.requestHeaderSize = 0
            metrics.requestBodySize = 0
            metrics.responseHeaderSize = 0
            metrics.responseBodySize = 0
            metrics.socketReused = false
            metrics.requestStart = 0L
            metrics.dnsStart = 0L
            metrics.dnsEnd = 0L
            metrics.connectStart = 0L
            metrics.connectEnd = 0L
            metrics.sslStart = 0L
            metrics.sslEnd = 0L
            metrics.sendStart = 0L
            metrics.sendEnd = 0L
            metrics.responseStart = 0L
            metrics.responseEnd = 0L
            metrics.requestEnd = 0L
            metrics.remoteIp = null
            metrics.protocol = null
            metrics.errorMessage = null
            metrics.remotePort = 0
            metrics.networkType = 0
            metrics.httpVersion = 0
            metrics.errorCode = -1
            metrics.cacheStatus = 0
            // The monitor event is skipped when the request turns off monitoring or when the
            // request comes from the event source.
            if (request.reportMonitor && request.from != AoFromSource.event) {
                AoNetworkEventHelper.mpNetMonitor(
                    request = request,
                    response = response!!,
                    isCanceled = canceled
                )
            }
        }
    }

    /**
     * Auth headers are added only for URLs with the aweme API prefix. An empty or missing token
     * adds nothing, not even the open id. A missing open id is sent as an empty string.
     */
    fun addAuthHeaders(url: String, headersBuilder: HttpHeaders.Builder) {
        if (url.startsWith("https://open.douyin.com/aweme")) {
            val accessToken = AoLoginHelper.INSTANCE.getValidCachedToken()?.accessToken ?: ""
            val openId = AoLoginHelper.INSTANCE.getValidCachedToken()?.openId ?: ""
            if (accessToken.isEmpty()) return
            val authHeaders = mapOf(
                "access-token" to accessToken,
            )
            val bdTicketHeaders = mapOf(
                "bd-ticket-guard-target" to accessToken,
            )
            val aoOpenIdHeaders = mapOf(
                "ao-open-id" to openId,
            )
            headersBuilder.addAll(authHeaders)
            headersBuilder.addAll(bdTicketHeaders)
            headersBuilder.addAll(aoOpenIdHeaders)
        }
    }

    /**
     * The host info resolves the URL to an env path. A null host info or an empty result adds no
     * env headers.
     */
    fun addEnvHeaders(url: String, headersBuilder: HttpHeaders.Builder) {
        val path = AoEnv.aoHostService.getHostInfo()?.resolve(url)
        if (!path.isNullOrEmpty()) {
            val envHeaders = mapOf(
                "x-tt-env" to path,
                "x-use-ppe" to "1"
            )
            headersBuilder.addAll(envHeaders)
        }
    }

    /**
     * This is a blocking call and runs once. Any Throwable, including cancellation, becomes a
     * response with status -1 and the error attached. That status is then replaced by the native
     * error code built from the throwable.
     */
    @WorkerThread
    override fun execute(): AoNetResponse {
        if (executed) {
            return AoRequestHelper.buildNativeErrorResponse(
                request.url, -201, "call has requested", request.requestLibType
            )
        }
        executed = true

        val result: BdpHostResponse = try {
            val okhttpResponse: Response = okHttpCall.call.execute()
            val responseBody: ResponseBody? = okhttpResponse.body
            // The body wraps the raw byte stream, so it can be read only once. A missing content
            // type becomes the string "null" through Kotlin's nullable toString.
            val body = if (responseBody != null) {
                val stream: InputStream = responseBody.byteStream()
                BdpResponseBody(responseBody.contentType().toString(), responseBody.contentLength(), stream)
            } else {
                null
            }
            val okhttpHeaders: Headers? = okhttpResponse.headers
            val headerList = ArrayList<HttpHeaders.HeaderEntry>()
            // Headers are copied in order, one entry per name/value pair, so repeated names are
            // kept.
            if (okhttpHeaders != null) {
                for (i in 0 until okhttpHeaders.size) {
                    headerList.add(HttpHeaders.HeaderEntry(okhttpHeaders.name(i), okhttpHeaders.value(i)))
                }
            }
            BdpHostResponse(
                okhttpResponse.code,
                okhttpResponse.message,
                okhttpResponse.request.url.toString(),
                HttpHeaders(headerList),
                body,
                null
            )
        } catch (e: Throwable) {
            PluginManager.getInstance().getPlugin(AoLogService::class.java)
                .logError(okHttpCall.TAG, Log.getStackTraceString(e))
            BdpHostResponse(
                -1,
                e.message ?: "unknown",
                okHttpCall.okRequest.url.toString(),
                HttpHeaders.EMPTY,
                null,
                e
            )
        }

        val resultBody = result.body
        // Only a non-null body is wrapped. With no body, the finishAndReport call at the end of
        // execute can report right away.
        val wrappedBody = if (resultBody != null) CallFinishingResponse(resultBody) else null
        val throwable = result.throwable
        val response =
            AoNetResponse(
                if (throwable != null) AoRequestHelper.buildNativeErrorCode(
                    throwable
                ) else result.statusCode,
                result.message,
                result.url,
                result.headers,
                wrappedBody,
                result.throwable,
                request.requestLibType,
                metrics,
                request.extraInfo,
            )
        // The response must be stored before finishAndReport, which reads this field.
        this.response = response

        if (response.isSuccessful) {
            AoLogger.i(TAG, "request", request, "response", response)
        } else {
            AoLogger.e(TAG, "request", request, "response", response, Log.getStackTraceString(response.throwable))
        }

        finishAndReport()
        return response
    }

    /**
     * The flag is set before the call is cancelled, so a report sent afterwards carries isCanceled
     * true. It does not check whether execute has run.
     */
    override fun cancel() {
        AoLogger.i(TAG, "cancel")
        canceled = true
        okHttpCall.call.cancel()
    }

    @AnyThread
    override fun getRequest(): AoNetRequest {
        return request
    }

    /**
     * For the aweme prefix, or when the request asks for common params, the URL is replaced
     * entirely by the event service's getEventTag result.
     */
    fun appendCommonParams(url: String, addCommonParams: Boolean): String {
        if (url.startsWith("https://open.douyin.com/aweme") || addCommonParams) {
            return PluginManager.getInstance().getPlugin(AoEventService::class.java)
                .getEventTag(url)
        }
        return url
    }



    /**
     * Device headers are added only for the aweme API prefix. The network class maps to the ao-ac
     * value: WIFI to "wifi", LTE to "4g", NR to "5g", and other mobile subtypes to 2g, 3g or
     * "mobile". No available network gives an empty string.
     */
    fun addDeviceHeaders(url: String, headersBuilder: HttpHeaders.Builder) {
        if (!url.startsWith("https://open.douyin.com/aweme")) return
        val deviceHeaders = mutableMapOf<String, String>()
        val mContext = AoContext.getApplication()
        deviceHeaders["ao-app-id"] = AoEnv.appId
        deviceHeaders["ao-device-id"] = AoEnv.deviceId
        deviceHeaders["ao-bd-device-id"] = AoEnv.aoHostService.getBdDeviceId()
        var netType = try {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable) {
                val type = networkInfo.type
                if (ConnectivityManager.TYPE_WIFI == type) {
                    NetworkUtils.NetworkType.WIFI
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    val telephonyManager =
                        mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    when (telephonyManager.networkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> NetworkUtils.NetworkType.MOBILE_2G
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkUtils.NetworkType.MOBILE_3G
                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkUtils.NetworkType.MOBILE_4G
                        TelephonyManager.NETWORK_TYPE_NR -> NetworkUtils.NetworkType.MOBILE_5G
                        else -> NetworkUtils.NetworkType.MOBILE
                    }
                } else {
                    NetworkUtils.NetworkType.MOBILE
                }
            } else {
                NetworkUtils.NetworkType.NONE
            }
        } catch (t: Throwable) {
            NetworkUtils.NetworkType.MOBILE
        }
        val ac = when (netType) {
            NetworkUtils.NetworkType.WIFI -> "wifi"
            NetworkUtils.NetworkType.MOBILE_2G -> "2g"
            NetworkUtils.NetworkType.MOBILE_3G -> "3g"
            NetworkUtils.NetworkType.MOBILE_4G -> "4g"
            NetworkUtils.NetworkType.MOBILE_5G -> "5g"
            NetworkUtils.NetworkType.MOBILE -> "mobile"
            else -> ""
        }
        deviceHeaders["ao-ac"] = ac
        deviceHeaders["ao-host-version"] = AoEnv.region
        // Integer division drops the last two digits of the constant.
        deviceHeaders["ao-sdk-version-code"] = (1000943L / 100).toString()
        deviceHeaders["ao-sdk-version"] = AoEnv.getSdkVersionName3Digit()
        deviceHeaders["ao-device-type"] = Build.MODEL
        deviceHeaders["ao-app-name"] = AoEnv.appName
        deviceHeaders["ao-channel"] = AoEnv.channel
        deviceHeaders["ao-os-version"] = Build.VERSION.RELEASE
        deviceHeaders["ao-device-platform"] = "android"
        // The resolution is worked out once and kept in GlobalStringState as height*width, for
        // example 2400*1080. If either size is 0 it stays empty and is tried again on the next
        // request.
        if (TextUtils.isEmpty(GlobalStringState.currentValue)) {
            val screenWidth: Int =
                mContext.getResources().getDisplayMetrics()?.widthPixels ?: 0
            val screenHeight: Int =
                (mContext.getResources().getDisplayMetrics()?.heightPixels ?: 0)
            if (screenWidth > 0 && screenHeight > 0) {
                GlobalStringState.currentValue = (screenHeight).toString() + "*" + screenWidth
            }
        }

        deviceHeaders["ao-resolution"] = GlobalStringState.currentValue
        // The tob source and csuu headers are added only when the host reports a tob source.
        if (AoEnv.aoHostService.isTobSource()) {
            deviceHeaders["ao-op-source"] = "tob"
            deviceHeaders["ao-op-csuu"] = AoEnv.aoHostService.getOpCsuu()
        }
        headersBuilder.addAll(deviceHeaders)
    }

    companion object {
        private const val TAG = "BdpHostCallWrapper"
    }
}

/*
 * Hosts a report page in a WebView and gives it a JavaScript bridge named AoSDKAndroid. The page
 * sends a JSON command string to JSHandler.onWebExecute, which does one of three things: it
 * proxies an HTTP request to open.douyin.com on an IO thread, tells WebReportCallback that the
 * report is finished, or answers "not handled". Results go back to the page by evaluating
 * window.<callbackName>(code, msg, data) on the UI thread. The WebViewClient reports page loads
 * and load errors to the same WebReportCallback and sends links to other hosts to an external app.
 * When AoEnv.rewriteUrl returns a value, it also adds environment headers to same-host loads and
 * answers OPTIONS requests locally.
 */
package com.bytedance.awemeopen.domain.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.annotation.RequiresApi

import com.bytedance.awemeopen.WebReportCallback
import com.bytedance.awemeopen.infra.base.debug.AoDebug
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.net.AoFromSource
import com.bytedance.awemeopen.infra.base.net.AoNet
import com.bytedance.awemeopen.infra.base.net.AoNetResponse
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.util.ActivityUtil

import java.io.ByteArrayInputStream
import java.util.HashMap

import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
@Suppress("DEPRECATION")
internal class ReportWebView(
    val activity: Activity,
    val webReportCallback: WebReportCallback
) : WebView(activity) {

    companion object {
        private const val TAG = "ReportWebView"

        /**
         * Flattens a JSON object into string pairs for request headers. For example,
         * {"a":1,"b":"x"} becomes {"a":"1","b":"x"}, because optString turns non-string values
         * into their text form. A null object gives an empty map rather than null, so callers can
         * pass a missing "header" straight through.
         */
        fun toStringMap(jsonObject: JSONObject?): Map<String, String> {
            val retMap: MutableMap<String, String> = HashMap()
            if (jsonObject == null) {
                return retMap
            }

            val keysAsArray: Iterator<String> = jsonObject.keys()
            while (keysAsArray.hasNext()) {
                val k = keysAsArray.next()
                val v = jsonObject.optString(k, "")
                retMap[k] = v
            }
            return retMap
        }
    }

    @Keep
    class JSHandler(val webview: ReportWebView) {
        @JavascriptInterface
        @Keep
        fun onWebExecute(data: String) {
            // Expects {"method":..., "param":{...}, "callbackName":...}. If the string is not
            // valid JSON, the exception is caught and logged, and the page gets no callback at
            // all.
            try {
                AoLogger.i(TAG, "onWebExecute", data)
                val request = JSONObject(data)
                val method = request.optString("method")
                val param = request.optJSONObject("param")
                val name = request.optString("callbackName")
                when(method) {
                    "request" -> {
                        // The network call runs on an IO thread, not on the bridge thread. Its
                        // result is handed back through callback, which switches to the UI thread.
                        AoPool.executeIO {
                            val response = doRequest(param)
                            if (response == null) {
                                // A null response means doRequest rejected the input (missing
                                // param or a URL that is not allowed), not that the network
                                // failed.
                                callback(-1, "fail:params invalid", JSONObject(), name)
                            } else {
                                if (response.isSuccessful) {
                                    callback(0, "", response.jsonBody(), name)
                                } else {
                                    // Non-successful HTTP responses pass the response's own code
                                    // and message to the page, with an empty JSON object as data.
                                    callback(response.code, response.message, JSONObject(), name)
                                }
                            }
                        }
                    }
                    "closeWindow" -> {
                        // closeWindow only notifies the host. No script callback is sent to the
                        // page.
                        webview.webReportCallback.onReportFinished()
                    }
                    else -> {
                        // Unknown methods receive data null, which the script text turns into the
                        // JavaScript literal null.
                        callback(-1, "not handled", null, name)
                    }
                }
            } catch (e: Exception) {
                AoLogger.e(TAG, "error onWebExecute", e)
            }
        }


        /**
         * Builds the call as plain script text. For example, name "cb", code 0, msg "" and data
         * {"a":1} produce window.cb(0,"",{"a":1}). Only msg is quoted, so data is inserted as a
         * raw JSON literal and name as a raw identifier.
         */
        fun callback(code: Int, msg: String, data: JSONObject?, name: String) {
            val script = "window.$name($code,${JSONObject.quote(msg)},$data)"
            // evaluateJavascript must be called on the WebView's UI thread, while callers here run
            // on the bridge thread or an IO thread.
            AoPool.runOnUIThread {
                webview.evaluateJavascript(script,
                    object : ValueCallback<String?> {
                        override fun onReceiveValue(value: String?) {
                            AoLogger.i(TAG, script, value)
                        }
                    })
            }
        }

        /**
         * Returns null for a missing param or a rejected URL. Otherwise it returns the network
         * response, whatever its status.
         */
        private fun doRequest(data: JSONObject?): AoNetResponse? {
            if (data == null) {
                return null
            }

            val url = data.optString("url")
            if (!isAllowedRequestUrl(url)) {
                // forbidden request
                AoLogger.w(TAG, "illegal jsb request:", url)
                return null
            }

            val type = data.optString("method")
            val header = data.optJSONObject("header")
            val body = data.optJSONObject("data") ?: JSONObject()
            // The method is matched case-insensitively, so "POST" and "post" both send the JSON
            // body. Any other value, including an empty one, becomes a GET, and for a GET the
            // "data" body is ignored.
            return when (type.lowercase()) {
                "post" -> {
                    AoNet.postJson(url, AoFromSource.default_, body, toStringMap(header))
                }
                else -> {
                    // GET
                    AoNet.get(url, toStringMap(header))
                }
            }
        }

        private fun isAllowedRequestUrl(url: String): Boolean {
            if (!url.startsWith("https://open.douyin.com")) {
                return false
            }
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                return false
            }
            return uri.scheme == "https" && uri.host == "open.douyin.com" && uri.userInfo == null
        }
    }

    init {
        // Each ReportWebView gets its own handler bound to itself, so callbacks are evaluated in
        // the same view that made the request.
        addJavascriptInterface(JSHandler(this), "AoSDKAndroid")

        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        // 注意，此处开启了定位
        settings.setGeolocationEnabled(true)

        // 可以定制userAgent http请求时，header中的UA字段
        val ua = "Mozilla/5.0 AwemeOpenSDK (Linux; Android+" +
                Build.VERSION.RELEASE + "; " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.83 Mobile Safari/537.36"
        webSettings.userAgentString = ua
        webSettings.loadsImagesAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCachePath("${context.cacheDir}/webview/")
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setAppCacheMaxSize(33554432L)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.savePassword = true
        webSettings.setSupportZoom(true)
        webSettings.textZoom = 100
        scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY
        isHorizontalScrollBarEnabled = true
        requestFocus()

        // Remote inspection through DevTools is turned on only in debug builds.
        if (AoDebug.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Error-level console messages are logged as errors and all other levels as info.
                // A null message is not logged.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    AoLogger.e(
                        TAG,
                        consoleMessage.messageLevel(),
                        consoleMessage.lineNumber(),
                        consoleMessage.message()
                    )
                } else if (consoleMessage != null) {
                    AoLogger.i(
                        TAG,
                        consoleMessage.messageLevel(),
                        consoleMessage.lineNumber(),
                        consoleMessage.message()
                    )
                }
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"

                ActivityUtil.INSTANCE.startActivityWithResultCallback(
                    activity,
                    Intent.createChooser(intent, "Image Chooser"),
                ) { _, _, data ->
                    filePathCallback?.onReceiveValue((data as Intent?)?.data?.let { arrayOf(it) })
                }
                // Returning true tells the WebView that filePathCallback will be answered here.
                return true
            }
        }

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AoLogger.i(TAG, url, "page finished")
                // A finished page is reported through onReportError with code 0 and an empty
                // message.
                webReportCallback.onReportError(0, "")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only codes that shouldReportError does not ignore reach the host, with code
                // -1000. Every error is still logged below.
                if (shouldReportError(error)) {
                    webReportCallback.onReportError(-1000, error?.toString() ?: "")
                }
                AoLogger.e(TAG, error?.errorCode, error?.description)
                super.onReceivedError(view, request, error)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                AoLogger.i(TAG, request?.method, request?.url)
                val url = request?.url?.toString() ?: ""
                // Interception applies only when AoEnv.rewriteUrl returns a value for this URL and
                // the request carries headers.
                val ppeEnv = AoEnv.rewriteUrl(url)
                if (ppeEnv != null && request?.requestHeaders != null) {
                    val responseHeaders = hashMapOf(
                        "access-control-allow-credentials" to "true",
                        "access-control-allow-headers" to
                                "Access-Control-Request-Headers,Access-Token,Ao-App-Id,Sec-Fetch-Dest,Referer,Content-Type,X-Tt-Env,X-Use-Ppe,Accept-Language,Access-Control-Allow-Origin,Sec-Fetch-Site,Access-Control-Request-Method,User-Agent,Sec-Fetch-Mode,Origin",
                        "access-control-allow-origin" to "https://aweme.snssdk.com",
                        "aaccess-control-allow-methods" to "GET"
                    )

                    // Only OPTIONS requests are answered here, with an empty 200 JSON body and the
                    // CORS headers above. Every other method falls through to normal loading.
                    when (request.method.lowercase()) {
                        "options" -> {
                            return WebResourceResponse(
                                "application/json",
                                "utf8",
                                200,
                                "a",
                                responseHeaders,
                                ByteArrayInputStream("".toByteArray())
                            )
                        }
                    }
                }

                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                // Only http and https URLs are handled here. Other schemes go to the default
                // handling.
                if (url != null && url.startsWith("http")) {
                    val currentHost = view?.url?.let { Uri.parse(it).host }
                    // A link to a different host than the current page is opened with ACTION_VIEW
                    // in another app and never loads in this view. If no app can open it, the
                    // failure is only logged.
                    if (currentHost != null && Uri.parse(url).host != currentHost) {
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            AoLogger.e(TAG, "open external url failed", e)
                        }
                        return true
                    }
                    // Same-host links are reloaded in this view. When AoEnv.rewriteUrl gives a
                    // value, it is sent as x-tt-env together with x-use-ppe: 1.
                    val ppeEnv = AoEnv.rewriteUrl(url)
                    if (ppeEnv != null) {
                        val reqHeaders = hashMapOf(
                            "x-use-ppe" to "1",
                            "x-tt-env" to ppeEnv,
                        )
                        view?.loadUrl(url, reqHeaders)
                    } else {
                        view?.loadUrl(url)
                    }
                    // Returning true stops the WebView's own load, since loadUrl above has already
                    // started one.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * Reading errorCode from WebResourceError needs API 23, which is why the annotation is there.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun shouldReportError(error: WebResourceError?): Boolean {
        val ignoreErrorCode = arrayOf(-16, -10, -3)
        // A null error is always reported. A non-null error is reported unless its code is one of
        // the three listed in ignoreErrorCode.
        error?.let {
            if (!ignoreErrorCode.contains(it.errorCode)) {
                return true
            }
        } ?: return true

        return false
    }
}

/*
 * Shows an authorization page in a WebView tied to an Activity and reports page events to an
 * ActionCallback. The init block sets up the WebView settings and two clients. The chrome client
 * logs console output and answers file inputs with an image picker. The web client sends errors
 * and page finish to the callback, and keeps every link click from loading. It also answers CORS
 * preflight requests itself for URLs that AoEnv.rewriteUrl maps. setIsDarkMode sets the user
 * agent, which carries the theme.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.bytedance.awemeopen.ActionCallback
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.infra.base.debug.AoDebug
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.util.ActivityUtil
import java.util.Locale

@SuppressLint("SetJavaScriptEnabled")
class AuthWebView(val activity: Activity, val callback: ActionCallback) : WebView(activity) {

    // Errors with codes -16, -10 and -3 are not reported.
    fun shouldReportError(error: WebResourceError?): Boolean {
        // A null error counts as reportable. onReceivedError then sends -1000 with an empty
        // message.
        if (error == null) return true
        return error.errorCode !in arrayOf(-16, -10, -3)
    }

    init {
        settings.javaScriptEnabled = true

        settings.allowFileAccess = true
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.setGeolocationEnabled(true)
        settings.loadsImagesAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // The app cache lives under the app's cacheDir and is capped at 1024*1024*32 bytes, which
        // is 32 MiB.
        settings.setAppCachePath(context.cacheDir.toString() + "/webview/")
        // LOAD_NO_CACHE loads resources from the network instead of the HTTP cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setAppCacheMaxSize((1024 * 1024 * 32).toLong())
        // A page loaded over HTTPS will not load HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.savePassword = true

        settings.setSupportZoom(true)
        settings.textZoom = 100

        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY)
        isHorizontalScrollBarEnabled = true
        requestFocus()

        // setWebContentsDebuggingEnabled is static. It turns on debugging for every WebView in the
        // process, but only when AoDebug reports a debug build.
        if (AoDebug.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                if (consoleMessage != null) {
                    // Error-level console messages go to AoLogger.e and all other levels go to
                    // AoLogger.i. Each entry includes the level and the source line number.
                    if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                        AoLogger.e(TAG, consoleMessage.messageLevel(), consoleMessage.lineNumber(), consoleMessage.message())
                    } else {
                        AoLogger.i(TAG, consoleMessage.messageLevel(), consoleMessage.lineNumber(), consoleMessage.message())
                    }
                }

                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                // Every result reaches filePathCallback, with null when no URI was picked.
                // requestCode and resultCode are not checked.
                ActivityUtil.INSTANCE.startActivityWithResultCallback(activity, Intent.createChooser(i, "Image Chooser")) { requestCode, resultCode, data ->
                    filePathCallback?.onReceiveValue((data as Intent?)?.data?.let { arrayOf(it) })
                }
                // Returning true means the chooser is handled here. The page then waits for
                // filePathCallback.onReceiveValue.
                return true
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Codes filtered by shouldReportError skip the callback but are still logged on
                // the next line.
                if (shouldReportError(error)) {
                    callback.onError(-1000, error?.toString() ?: "")
                }
                AoLogger.e(TAG, error?.errorCode, error?.description)
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AoLogger.i(TAG, url, "page finished")
                // A finished load is reported through onError with SUCCESS_CODE (0). Failures are
                // reported with -1000.
                callback.onError(SUCCESS_CODE, "")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each page start calls onCancel. super is not called.
                callback.onCancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Every URL is consumed, so the WebView never navigates away from the current
                // page. bytedance-scheme URLs are dropped silently. All other URLs show a short
                // toast.
                if (request?.url?.scheme == "bytedance") {
                    return true
                }
                AoToast.makeText(activity, "如需了解具体内容请前往抖音对应位置查看", Toast.LENGTH_SHORT).show()
                return true
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // A null request becomes an empty string before it is passed to rewriteUrl.
                val url = request?.url?.toString() ?: ""
                val rewriteUrl = AoEnv.rewriteUrl(url)
                // A local reply is only possible when rewriteUrl returns non-null and the request
                // carries a headers map.
                if (request != null && rewriteUrl != null && request.requestHeaders != null) {
                    val responseHeaders = hashMapOf(
                        "access-control-allow-credentials" to "true",
                        "access-control-allow-headers" to "Access-Control-Request-Headers,Access-Token,Ao-App-Id,Sec-Fetch-Dest,Referer,Content-Type,X-Tt-Env,X-Use-Ppe,Accept-Language,Access-Control-Allow-Origin,Sec-Fetch-Site,Access-Control-Request-Method,User-Agent,Sec-Fetch-Mode,Origin",
                        "access-control-allow-origin" to "https://api.example",
                        "aaccess-control-allow-methods" to "GET"
                    )

                    // The method is lowercased before the check, so OPTIONS matches in any case.
                    // Such a request gets a 200 reply with an empty body and the CORS headers
                    // above, without going to the network. All other methods fall through to
                    // super.
                    if (request.method.lowercase(Locale.getDefault()) == "options") {
                        return WebResourceResponse(
                            "application/json",
                            "utf8",
                            200,
                            "a",
                            responseHeaders,
                            "".toByteArray().inputStream(),
                        )
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    fun setIsDarkMode(isDarkMode: Boolean) {
        // The theme is sent as an AppTheme/dark or AppTheme/light token, together with the Android
        // release and device model. Until this method is called, the WebView keeps its default
        // user agent.
        val customUserAgent = buildString {
            append("Mozilla/5.0")
            append(" AwemeOpenSDK")
            append(" (Linux; Android+${Build.VERSION.RELEASE}; ${Build.MODEL})")
            append(" AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.83")
            append(" Mobile Safari/537.36")
            append(" AppTheme/${if (isDarkMode) "dark" else "light"}")
            append(" aweme")
        }
        settings.setUserAgentString(customUserAgent)
    }

    companion object {
        private const val TAG = "AuthWebView"

        /**
         * The code passed to callback.onError when a page finishes loading.
         */
        const val SUCCESS_CODE = 0

    }
}

/*
 * Shows one web page in a full-screen WebView. A caller starts it through openWebView, passing the
 * url and a dark-status-bar flag as intent extras. initView reads both extras and styles the
 * status bar. It then loads the mapped url and sets up cookies, settings and the two clients.
 * onDestroy tears the WebView down. The webView field is shared by initView and onDestroy, and it
 * is nulled at the end so the destroyed view cannot be reached again.
 */
package com.ralterix.android.tools.webutil

import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView

import com.alrafen.news.net.HostSettings
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel

import unnamed.PlatformHelper
import com.gyf.immersionbar.ImmersionBar
import unnamed.TitleProgressClient
import unnamed.WebClickListener

class WebViewLibActivity : BaseLibActivity<BaseViewModel<*>>() {
    /**
     * Set in initView and released in onDestroy. Every use goes through ?., so calls after
     * destruction do nothing.
     */
    private var webView: FixedWebView? = null
    private var backButton: ImageView? = null
    /**
     * Public and exposed as a plain Java field, unlike the other views, so Java callers can reach
     * it directly.
     */
    @JvmField var titleView: TextView?=null
    private var url: String? = null

    companion object {
        const val zeroFlag=0

        /** Opens [url] in this screen, status bar in dark font (the body R8 merged into MultiRouter.openWebView). */
        @JvmStatic
        fun openWebView(context: android.content.Context, url: String) {
            // The extra keys "url" and "darkID" must match the reads in initView. darkID is always
            // true from here, so pages opened this way get dark status bar text.
            context.startActivity(android.content.Intent(context, WebViewLibActivity::class.java).putExtra("url", url).putExtra("darkID", true))
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_webview_sg_lib
    override fun getViewModelClass(): Class<BaseViewModel<*>> =
        BaseViewModel::class.java

    override fun initView() {
        // The title bar is pushed below the status bar. The font colour follows the darkID extra,
        // which defaults to false when it is absent. init() applies these settings, so it must
        // come last.
        val statusBar=ImmersionBar.with(this)
        statusBar.titleBarMarginTop(findViewById(R.id.rl_title))
        statusBar.statusBarDarkFont(intent.getBooleanExtra("darkID",false))
        statusBar.init()

        webView =findViewById(R.id.fixedWebView)
        // Any exception while reading the extra is turned into null.
        url =try {
            intent.getStringExtra("url")
        } catch (e: Exception) {
           null
        }
        
        webView?.loadUrl(HostSettings.map(url!!)) // a host with a setting (host.properties) is loaded where it points
        val sdkInt = Build.VERSION.SDK_INT
        val cookieManager=CookieManager.getInstance()
        // Third-party cookies are accepted for this WebView, so embedded content from other hosts
        // can keep its cookies.
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // Only on API 26 and above, the level at which WebSettings gained a safe-browsing switch.
        // The call goes through PlatformHelper with this view's settings.
        if (sdkInt >= 26) {
            val webSettings=webView?.settings
            if(webSettings!=null){
                PlatformHelper. disableSafeBrowsing(webSettings)
            }
        }

        // The close and back buttons share WebClickListener but get different flags, 0 and 1.
        findViewById<ImageView>(R.id.iv_web_close)?.setOnClickListener(WebClickListener(this,zeroFlag))
        // These are hard casts: both views must exist in the layout with these types, or initView
        // throws.
        backButton=findViewById<View>(R.id.iv_sgad_back) as ImageView
        titleView=findViewById<View>(R.id.tv_sgad_title) as TextView
        backButton?.setOnClickListener(WebClickListener(this,1))
        webView?.let {
            it.requestFocusFromTouch()
            it.settings?.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = false
                // Pages are always fetched fresh, never from the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                applicationContext.cacheDir.absolutePath
                allowFileAccess = true
                loadWithOverviewMode = true
                // Compatibility mode lets an https page load some http sub-resources instead of
                // blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            it.webViewClient = object : android.webkit.WebViewClient() {
                // Any certificate error cancels the load rather than proceeding.
                override fun onReceivedSslError(view: android.webkit.WebView?, handler: android.webkit.SslErrorHandler?, error: android.net.http.SslError?) { handler?.cancel() }
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                    // Only this payment scheme is handed to another app through ACTION_VIEW.
                    // Returning true stops the WebView from loading it itself, even when no app
                    // handles it and the exception is swallowed. Every other url returns false and
                    // loads in place.
                    if (url.startsWith("weixin://wap/pay?")) {
                        try {
                            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                        } catch (e: android.content.ActivityNotFoundException) {
                        }
                        return true
                    }
                    return false
                }
            }
            // Title and progress updates come from TitleProgressClient, built with this activity
            // and flag 1.
            it.webChromeClient = TitleProgressClient(this,1)
        }
    }

    override fun initData() {
    }


    /**
     * Cache and history are cleared and child views removed before destroy(), since the view
     * cannot be used after it. Nulling the field keeps later ?. calls from reaching it.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.let {
            it.clearCache(true)
            it.clearHistory()
            it.removeAllViews()
            it.destroy()
        }
        webView = null

    }

}

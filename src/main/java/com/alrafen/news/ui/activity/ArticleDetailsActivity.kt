/*
 * Shows one article in a WebView and lets the reader go back, collect it or share it. initView
 * reads the url, id and title from the launching intent and sets up the WebView before loading the
 * url. It then posts a NewsTaskUpdateEvent, asks the view model whether the article is already
 * collected and loads a banner ad into llAds. Clicks on the back, collect and share buttons go to
 * ArticleDetailsClickListener with the indices 0, 1 and 2. onDestroy destroys the WebView, so the
 * view cannot be used once the activity is gone.
 */
package com.alrafen.news.ui.activity

import android.graphics.Rect
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.ImageView

import com.jallenia.news.ui.viewModel.ArticleDetailsModel
import com.alrafen.news.R
import com.alrafen.news.ad.base.AdBaseActivity
import com.alrafen.news.ad.listener.AdListenerHelper
import com.alrafen.news.databinding.ActivityArticleDetailsBinding
import com.alrafen.news.event.NewsTaskUpdateEvent

import unnamed.AndroidCompatUtils
import unnamed.EventBusProvider
import unnamed.ArticleWebViewClient
import unnamed.TitleProgressClient

class ArticleDetailsActivity : AdBaseActivity<ArticleDetailsModel,ActivityArticleDetailsBinding>() {
    lateinit var url:String
    var articleId :String =""
    private var  title:String =""

    override fun initData() {

    }
    override fun getLayoutId(): Int {
    return R.layout.activity_article_details }
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.rl_top)
            .statusBarDarkFont(true)
            .init()


        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ArticleDetailsClickListener(this,0))


        url = intent.getStringExtra("url").toString()

        // A missing id becomes an empty string, which hides the collect button below while its
        // click listener is still attached.
        articleId = intent.getStringExtra("id")?:""
        title = intent.getStringExtra("title")?:""

        if (TextUtils.isEmpty(articleId)){

            dataBinding.tvCollect.visibility = View.INVISIBLE
        }else{

            dataBinding.tvCollect.visibility = View.VISIBLE
        }

        dataBinding.tvCollect.setOnClickListener(ArticleDetailsClickListener(this,1))
        dataBinding.tvShare.setOnClickListener(ArticleDetailsClickListener(this,2))





        val webView = dataBinding.webView
        val sdkInt = Build.VERSION.SDK_INT
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true)
        // The safe browsing call is made only on Android 8.0 (API 26) and later.
        if (sdkInt >= Build.VERSION_CODES.O) AndroidCompatUtils.disableSafeBrowsing(webView.settings)
        webView.requestFocusFromTouch()
        val webSettings: WebSettings = webView.settings
        webSettings.apply {
            setSupportZoom(true)
            textZoom = 100
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            //排版适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            supportMultipleWindows()
            // With multiple windows off, links that ask for a new window load in this same
            // WebView.
            setSupportMultipleWindows(false)
            allowFileAccess = true
            this.setNeedInitialFocus(true)
            webSettings.loadsImagesAutomatically = true
            // JavaScript支持网络存储
            databaseEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // instead of blocking all of them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;

        // Both clients are set before loadUrl, so the first page load already goes through them.
        webView.webViewClient  = ArticleWebViewClient(this)
        webView.webChromeClient = TitleProgressClient(this, 2)
        webView.loadUrl(url)
        // 文章阅读任务更新: the 任务 tab counts this article toward the read-news task (type 4)
        EventBusProvider.getDefault().post(NewsTaskUpdateEvent())


        viewModel.isCollect(articleId){
            // Only the collected case changes the icon; otherwise tvCollect keeps the drawable
            // from the layout.
            if ( it.isCollect){
                val drawable = resources.getDrawable(R.mipmap.ic_collect_per)
                drawable.setBounds(
                    Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                ) // 必须设置图片的大小，否则不显示
                dataBinding.tvCollect.setCompoundDrawables(null, drawable, null, null)
            }
        }


        val flAddAds = dataBinding.llAds
        AdListenerHelper.loadBanner(this, flAddAds, null, 30)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView together with the activity.
        dataBinding.webView.destroy()
    }
}

/*
 * Shows the page from the intent's "url" extra in a WebView built in code and placed in a
 * container under a title bar pushed below the status bar. onCreate reads the status bar height,
 * then initWebView wires the close and back buttons, cookies, WebSettings and the page and title
 * clients, and only then is the URL mapped through HostSettings and loaded. Any setup exception is
 * logged and the activity stays open with whatever was built. onDestroy detaches and destroys the
 * WebView.
 */
package com.alrafen.news.ui.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrafen.news.R;
import com.alrafen.news.net.HostSettings;
import com.alrafen.news.weight.FixedWebView;

import unnamed.AndroidCompatUtils;
import unnamed.WebViewFinishListener;
import unnamed.WebViewTitleClient;
import unnamed.WebViewPayClient;

public class WebViewActivity extends Activity {

    public final static int INITIAL_VALUE = 0;
    public FixedWebView webView;
    public TextView titleView;
    public ImageView backButton;
    //状态栏高度
    public int statusBarHeight = INITIAL_VALUE;

    public LinearLayout adContainer;

    public final void initWebView() {
        View ll_web_title = findViewById(R.id.ll_web_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_web_title.getLayoutParams();
        // The cast requires the title bar's parent to be a LinearLayout; a 72 px status bar gives
        // a 72 px top margin.
        layoutParams.topMargin = statusBarHeight;
        ll_web_title.setLayoutParams(layoutParams);
        adContainer = findViewById(R.id.ll_adpage);
        // Created with the application context, so the view does not reference this activity; it
        // is added to adContainer here and removed in onDestroy.
        webView = new FixedWebView(getApplicationContext());

        int version = Build.VERSION.SDK_INT;
        //向下兼容
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        if (version >= Build.VERSION_CODES.O) {
            AndroidCompatUtils.disableSafeBrowsing(webView.getSettings());
        }
        ((ImageView)findViewById(R.id.iv_web_close)).setOnClickListener(new WebViewFinishListener(this,0));
        adContainer.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //返回
        backButton=(ImageView) findViewById(R.id.iv_sgad_back);
        //设置标题
        titleView=(TextView)findViewById(R.id.tv_sgad_title);
        backButton.setOnClickListener(new WebViewFinishListener(this,1));
        webView.requestFocusFromTouch();

        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);          //支持缩放

        // Fixed at 100 percent so the system font size setting does not rescale page text.
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        // With multiple windows off, links asking for a new window load in this same WebView.
        settings.setSupportMultipleWindows(false);
        settings.setAllowFileAccess(false);
        settings.setNeedInitialFocus(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewPayClient(this));
        webView.setWebChromeClient(new WebViewTitleClient(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_sg);
        try {
            // If the status_bar_height dimension is missing, getDimensionPixelSize throws, and
            // initWebView and the page load in the same try are skipped.
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resources.getDimensionPixelSize(resourceId);//获取状态栏的高度

            initWebView();
            // Read only after initWebView, because webView is null until that call creates it.
            String url = getIntent().getStringExtra("url");
            webView.loadUrl(HostSettings.map(url)); // a host with a setting (host.properties) is loaded where it points
        }catch (Exception e){
            Log.e("WebViewActivity", "Failed to set up web page", e);
        }
    }

    @Override
    protected void onDestroy() {
        // webView stays null when setup failed before initWebView, so this guard keeps destroy
        // from throwing.
        if (webView != null) {
            if (adContainer != null) {
                adContainer.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}

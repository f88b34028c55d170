package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrafen.news.ui.activity.ArticleDetailsActivity

/**
 * The article page's web client (kind 3 of the left-out MultiWebViewClient): a WeChat pay link is
 * handed to the system, every other link loads in the page.
 */
class ArticleWebViewClient(private val activity: ArticleDetailsActivity) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
            return true
        }
        return false
    }
}

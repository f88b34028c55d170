package unnamed

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.ralterix.android.tools.webutil.R

/**
 * The title-bar buttons of WebViewLibActivity: 0 closes the page, 1 goes back in the web history
 * and closes the page when there is none.
 */
class WebClickListener(private val activity: Activity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webView = activity.findViewById<WebView>(R.id.fixedWebView)
        if (type == 1 && webView != null && webView.canGoBack()) webView.goBack() else activity.finish()
    }
}

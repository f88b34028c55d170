package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrafen.news.ui.base.WebViewActivity;

/**
 * WebViewActivity's share of the merged MultiWebViewClient (its default kind): WeChat pay links are
 * handed to the system, every other link loads in the page.
 */
public final class WebViewPayClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewPayClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // Plain startsWith here, so a null URL throws NullPointerException.
        if (s.startsWith("weixin://wap/pay?")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(s));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
        return false;
    }
}

package unnamed;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alrafen.news.ui.base.WebViewActivity;

/**
 * WebViewActivity's share of the merged TitleProgressClient (its default kind): the page title goes
 * to the title bar, except titles that are only an address.
 */
public final class WebViewTitleClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewTitleClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // TextUtils.isEmpty also treats a null title as empty, so null shows blank.
        if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("www.")) {
            activity.titleView.setText("");
        } else {
            activity.titleView.setText(title);
        }
    }
}

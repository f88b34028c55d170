package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralterix.android.ad.activity.AdWebViewActivity;
import com.ralterix.android.tools.webutil.WebViewLibActivity;
import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.alrafen.news.ui.base.WebViewActivity;

public final class TitleProgressClient extends WebChromeClient {
    public final int kind;
    /**
     * The Activity must be of the class that kind selects, otherwise the cast in onReceivedTitle
     * throws ClassCastException.
     */
    public final Activity activity;

    public TitleProgressClient(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 throw if view or title is null before reaching the superclass. The
                // default kind skips these checks, and there a null title counts as empty under
                // TextUtils.isEmpty, which blanks the view.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                AdWebViewActivity adWebViewActivity = (AdWebViewActivity) this.activity;
                adWebViewActivity.getClass();
                if (TextUtils.isEmpty(title) || StringsKt.startsWith(title, "http", false) || StringsKt.startsWith(title, "www.", false)) {
                    TextView textView = adWebViewActivity.titleView;
                    if (textView != null) {
                        textView.setText("");
                        return;
                    } else {
                        // An unset titleView raises UninitializedPropertyAccessException naming
                        // titleView instead of being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        throw null;
                    }
                }
                TextView textView2 = adWebViewActivity.titleView;
                if (textView2 != null) {
                    textView2.setText(title);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                WebViewLibActivity webViewLibActivity = (WebViewLibActivity) this.activity;
                webViewLibActivity.getClass();
                if (TextUtils.isEmpty(title) || StringsKt.startsWith(title, "http", false) || StringsKt.startsWith(title, "www.", false)) {
                    TextView textView3 = webViewLibActivity.titleView;
                    // titleView goes through checkNotNull before use.
                    Intrinsics.checkNotNull(textView3);
                    textView3.setText("");
                    return;
                }
                TextView textView4 = webViewLibActivity.titleView;
                Intrinsics.checkNotNull(textView4);
                textView4.setText(title);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                ((ArticleDetailsActivity) this.activity).setTitle(title);
                return;
            default:
                super.onReceivedTitle(view, title);
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                webViewActivity.getClass();
                // This path uses the same case-sensitive prefixes. titleView is dereferenced
                // directly, so it must be set before page titles arrive.
                if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("www.")) {
                    webViewActivity.titleView.setText("");
                    return;
                } else {
                    webViewActivity.titleView.setText(title);
                    return;
                }
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.kind) {
            case 0:
                // Progress is not displayed anywhere; kinds 0 to 2 only verify that view is
                // non-null before forwarding.
                Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                super.onProgressChanged(view, newProgress);
                return;
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }
}

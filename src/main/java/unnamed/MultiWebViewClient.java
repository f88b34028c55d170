/*
 * Routes WebView callbacks by the integer kind given at construction, casting the stored activity
 * to the type that kind expects. Kind 0 drives an authorization screen: it switches loading and
 * error views over the page lifecycle, asks the user before accepting certificate errors, and
 * turns redirects to the request's redirect URI into a success or error result. Kinds 1 to 3 and
 * the default only intercept pay-scheme links, handing them to an external VIEW activity, and
 * kinds 1 and 2 refuse every certificate error. Any callback a kind does not handle falls through
 * to the WebViewClient base behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.open.aweme.R;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.ralterix.android.ad.activity.AdWebViewActivity;
import com.ralterix.android.tools.webutil.WebViewLibActivity;
import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.alrafen.news.ui.base.WebViewActivity;

/**
 * WebViewClient shared by several screens; {@code kind} selects the behaviour for the hosting activity.
 */
final public class MultiWebViewClient extends WebViewClient {

    /**
     * 0 needs an AuthWebActivity; for link handling 1 needs an AdWebViewActivity, 2 a
     * WebViewLibActivity, 3 an ArticleDetailsActivity and any other value a WebViewActivity, since
     * each branch casts activity and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Activity activity;

    public MultiWebViewClient(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    final public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        switch (kind) {
            case 0: {
                final AuthWebActivity activity1 = (AuthWebActivity) activity;
                // The error code is reset and the loading view shown only when no load is running,
                // so a start arriving mid-load keeps any error already recorded; 0 is the value of
                // View.VISIBLE.
                if (!activity1.loading) {
                    activity1.lastErrorCode = 0;
                    activity1.loading = true;
                    ViewUtils.setVisibility(0, activity1.loadingView);
                }
                break;
            }
            default:
                super.onPageStarted(webView, s, bitmap);
                break;
        }
    }

    @Override
    final public void onPageFinished(WebView webView, String s) {
        switch (kind) {
            case 0: {
                final AuthWebActivity activity1 = (AuthWebActivity) activity;
                // loading is cleared on every finish, but the loading view is hidden (8 is
                // View.GONE) only once the WebView reports progress 100, and the page is revealed
                // only if no error code was recorded since the last start and the error view is
                // not up.
                activity1.loading = false;
                if (activity1.webView != null && activity1.webView.getProgress() == 100) {
                    ViewUtils.setVisibility(8, activity1.loadingView);
                    if (activity1.lastErrorCode == 0 && !activity1.errorShown) {
                        ViewUtils.setVisibility(0, activity1.webView);
                    }
                }
                break;
            }
            default:
                super.onPageFinished(webView, s);
                break;
        }
    }

    @Override
    final public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (kind) {
            case 0: {
                final AuthWebActivity activity1 = (AuthWebActivity) activity;
                try {
                    AlertDialog alertDialog = new AlertDialog.Builder(activity1.context).create();
                    // Starts from the generic warning; the switch replaces it for primary errors 0
                    // to 3, the SslError codes for not-yet-valid, expired, host mismatch and
                    // untrusted, while 4 and any other code keep the generic text.
                    String message = activity1.context.getString(R.string.aweme_open_ssl_error);
                    switch (sslError.getPrimaryError()) {
                        case 0:
                            message = activity1.context.getString(R.string.aweme_open_ssl_notyetvalid);
                            break;
                        case 1:
                            message = activity1.context.getString(R.string.aweme_open_ssl_expired);
                            break;
                        case 2:
                            message = activity1.context.getString(R.string.aweme_open_ssl_mismatched);
                            break;
                        case 3:
                            message = activity1.context.getString(R.string.aweme_open_ssl_untrusted);
                            break;
                        case 4:
                        default:
                            break;
                    }
                    // The continue prompt is appended in every case, so an expired certificate,
                    // for example, yields the expired text followed by the continue text.
                    message += activity1.context.getString(R.string.aweme_open_ssl_continue);
                    alertDialog.setTitle(R.string.aweme_open_ssl_warning);
                    alertDialog.setMessage(message);
                    // The handler is not resolved on this path; it is passed to both button
                    // listeners, told apart by 0 for positive and 1 for negative, and disabling
                    // outside-touch cancel means the dialog closes only through a button.
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity1.context.getString(R.string.aweme_open_ssl_ok), new SslErrorClickListener(activity1, sslErrorHandler, 0));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity1.context.getString(R.string.aweme_open_ssl_cancel), new SslErrorClickListener(activity1, sslErrorHandler, 1));
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                } catch (Exception e) {
                    // If building or showing the dialog throws, the handler is cancelled here,
                    // which stops the load, and the error view is shown; errorShown then keeps
                    // onPageFinished from revealing the page.
                    if (sslErrorHandler != null) {
                        sslErrorHandler.cancel();
                    }
                    activity1.showView(activity1.errorView);
                    activity1.errorShown = true;
                }
                break;
            }
            case 1: {
                // Kinds 1 and 2 refuse every certificate error without asking; the null check
                // skips the call when no handler is given.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                break;
            }
            case 2: {
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                break;
            }
            default:
                // The base implementation cancels the load.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    @Override
    final public void onReceivedError(WebView webView, int i, String s, String s1) {
        switch (kind) {
            case 0:
                final AuthWebActivity activity1 = (AuthWebActivity) activity;
                // The code is stored so onPageFinished keeps the page hidden until a fresh
                // onPageStarted resets it; errorShown is never cleared in this class, so once set
                // it blocks the reveal on later loads too.
                activity1.lastErrorCode = i;
                activity1.showView(activity1.errorView);
                activity1.errorShown = true;
                break;
            default:
                super.onReceivedError(webView, i, s, s1);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (kind) {
            // Only kind 1 handles this overload. Weixin pay URLs are handed to an external VIEW
            // activity; the WebView follows every other link itself.
            case 1: {
                // These checks throw NullPointerException on a null view or request before any
                // work is done.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                String uri = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                if (StringReplacer.startsWith(uri, "weixin://wap/pay?", false)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    // A missing handler app is ignored, yet true is still returned, so the WebView
                    // never tries to load the pay-scheme URL itself.
                    try {
                        ((AdWebViewActivity)activity).startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                return false;
            }
            default:
                // Every kind except 1 takes the base decision for this overload, including kind 0,
                // whose redirect handling exists only in the String overload.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
        switch (kind) {
            case 0:
                final AuthWebActivity activity1 = (AuthWebActivity) activity;
                // A URL counts as the auth redirect only if it is non-empty, a request with a
                // redirect URI exists, and the URL starts with that URI.
                if (!TextUtils.isEmpty(s) && activity1.authRequest != null && activity1.authRequest.redirectUri != null && s.startsWith(activity1.authRequest.redirectUri)) {
                    Uri parse = Uri.parse(s);
                    String queryParameter = parse.getQueryParameter("code");
                    String queryParameter2 = parse.getQueryParameter("state");
                    String queryParameter3 = parse.getQueryParameter("scopes");
                    // A non-empty code means success: the response carries the code, state and
                    // granted scopes with errorCode 0, is sent for the request, and the activity
                    // finishes; returning true stops further loading.
                    if (!TextUtils.isEmpty(queryParameter)) {
                        Authorization.Response response = new Authorization.Response();
                        response.authCode = queryParameter;
                        response.errorCode = 0;
                        response.state = queryParameter2;
                        response.grantedPermissions = queryParameter3;
                        activity1.sendResponse(activity1.authRequest, response);
                        activity1.finish();
                        return true;
                    }
                    String queryParameter4 = parse.getQueryParameter("errCode");
                    // errCode stays -1 when absent or not an integer; for example a redirect
                    // carrying errCode=5 and state=s1 but no code calls onAuthError(5, s1), while
                    // errCode=x gives -1.
                    int errCode = -1;
                    if (!TextUtils.isEmpty(queryParameter4)) {
                        try {
                            errCode = Integer.parseInt(queryParameter4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    activity1.onAuthError(errCode, queryParameter2);
                }
                // Both non-redirect URLs and error redirects are loaded in the activity's own
                // WebView, and true is returned so the framework does not load them a second time.
                activity1.webView.loadUrl(s);
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(s, "url");
                if (StringReplacer.startsWith(s, "weixin://wap/pay?", false)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(s));
                    try {
                        ((AdWebViewActivity)activity).startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // Kinds 1, 2, 3 and the default return false for non-pay URLs, so the WebView
                // loads those itself.
                return false;
            // Kinds 2 and 3 repeat kind 1's pay-link handling, differing only in the activity type
            // used to start the intent.
            case 2:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(s, "url");
                if (StringReplacer.startsWith(s, "weixin://wap/pay?", false)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(s));
                    try {
                        ((WebViewLibActivity)activity).startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                return false;
            case 3:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(s, "url");
                if (StringReplacer.startsWith(s, "weixin://wap/pay?", false)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(s));
                    try {
                        ((ArticleDetailsActivity)activity).startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                return false;
            default:
                // The default compares with plain String.startsWith and skips the Intrinsics null
                // checks, so a null url throws NullPointerException here.
                if (s.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(s));
                    try {
                        ((WebViewActivity)activity).startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                } else {
                    return false;
                }
        }
    }
}

/*
 * Shows an in-app web page for an authorization request and returns the outcome to a subclass.
 * onCreate passes the launching intent to the subclass's PvX handler, and request must be set by
 * then, as onReq does. If it is set, onCreate places a WebView under the header and loads a
 * connect URL built from the request's fields, the caller's signatures and a hash of the caller
 * package. Back press and finishWithError report an error code with the request's state through
 * finishWithResponse, then finish. A single reusable dialog reports network errors, and onDestroy
 * detaches and destroys the WebView.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.open.aweme.R;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.authorize.model.VerifyObject;
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity;

import java.util.ArrayList;

public abstract class AuthWebActivity extends Activity implements ApiEventHandler {
    /**
     * Assigned by onReq; while it is null, onCreate finishes without loading and back press
     * reports a null state.
     */
    public Authorization.Request request;
    public WebView webView;
    /**
     * Set in onDestroy and returned by isDestroyed when the platform call throws.
     */
    public boolean destroyed;
    public FrameLayout loadingContainer;
    public RelativeLayout container;
    public int resultCode;
    public int requestCode;
    /**
     * Built on the first showNetworkErrorDialog call and reused afterwards; onPause dismisses it
     * if it is showing.
     */
    public AlertDialog errorDialog;
    public boolean retryEnabled;
    public boolean flagMfa;
    public AuthWebActivity activityRef;

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        activityRef = this;
        Intent intent = getIntent();
        // The cast requires the concrete activity to be DouYinWebAuthorizeActivity; any other
        // subclass throws ClassCastException here.
        DouYinWebAuthorizeActivity activity = (DouYinWebAuthorizeActivity) this;
        AuthIntentHandler intentHandler = activity.PvX;

        // The handler runs before the layout exists, so any request it delivers is in place before
        // the null check below.
        if (intentHandler != null)
            intentHandler.handleIntent(intent, this);

        setContentView(R.layout.layout_open_web_authorize);
        container = findViewById(R.id.open_rl_container);
        RelativeLayout titleView = findViewById(R.id.open_header_view);
        ImageView cancelView = findViewById(R.id.cancel);
        cancelView.setOnClickListener(new ClickDispatcher(this, 0));

        View containerView = activity.container;

        if (containerView != null)
            containerView.setBackgroundColor(Color.parseColor("#ffffff"));

        loadingContainer = findViewById(R.id.open_loading_group);
        // Inflated without attaching, so it replaces whatever the loading group already held
        // instead of being added next to it.
        View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_open_loading_view, loadingContainer, false);

        if (loadingView != null) {
            loadingContainer.removeAllViews();
            loadingContainer.addView(loadingView);
        }

        webView = new WebView(this);
        // -1 is MATCH_PARENT for both width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        webView.setLayoutParams(layoutParams);

        // The page gets JavaScript and DOM storage, while password saving and file access are
        // turned off.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);

        ViewGroup parent = (ViewGroup) webView.getParent();

        if (parent != null)
            parent.removeView(webView);

        layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // Anchors the WebView below the top divider; it stays invisible and the loading group is
        // shown in its place.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.auth_top_divider);
        webView.setLayoutParams(layoutParams);
        webView.setVisibility(View.INVISIBLE);
        container.addView(webView);

        // Without a request there is nothing to authorize, so the activity closes at once.
        if (request == null)
            finish();
        else {
            ViewClickUtils.setVisibilitySafe(View.VISIBLE, loadingContainer);

            MultiWebViewClient client = new MultiWebViewClient(this, 0);
            webView.setWebViewClient(client);

            // Build the authorization page URL from the request
            WebView authWebView = webView;
            Uri.Builder builder = new Uri.Builder();
            // A fixed https endpoint asking for a code response; the other parameters come from
            // the request.
            builder.scheme("https").authority("open.douyin.com").path("/platform/oauth/connect/").appendQueryParameter("response_type", "code");
            builder.appendQueryParameter("redirect_uri", request.redirectUri);
            builder.appendQueryParameter("client_key", request.getClientKey());
            builder.appendQueryParameter("state", request.state);
            builder.appendQueryParameter("from", "opensdk");

            // Required scopes are comma-joined: scope "user_info" with verifyScope "mobile" gives
            // "user_info,mobile", and with no scope it is just "mobile".
            StringBuilder scopeBuilder = new StringBuilder();
            String requestScope = request.scope;

            if (!TextUtils.isEmpty(requestScope))
                scopeBuilder.append(requestScope);

            VerifyObject verifyObject = request.verifyObject;

            if (verifyObject != null && verifyObject.verifyScope != null) {
                if (scopeBuilder.length() > 0)
                    scopeBuilder.append(',');

                scopeBuilder.append(request.verifyObject.verifyScope);
            }

            builder.appendQueryParameter("scope", scopeBuilder.toString());
            // Each optional scope is followed by its flag, 1 for optionalScope1 and 0 for
            // optionalScope0: "a,b" and "c" give "a,1,b,1,c,0".
            StringBuilder optionalScopeBuilder = new StringBuilder();

            if (!TextUtils.isEmpty(request.optionalScope1)) {
                String[] scopes = request.optionalScope1.split(",");

                for (int i = 0; i < scopes.length; ++i) {
                    if (optionalScopeBuilder.length() > 0)
                        optionalScopeBuilder.append(",");

                    optionalScopeBuilder.append(scopes[i]);
                    optionalScopeBuilder.append(",1");
                }
            }

            if (!TextUtils.isEmpty(request.optionalScope0)) {
                String[] scopes = request.optionalScope0.split(",");

                for (int i = 0; i < scopes.length; ++i) {
                    if (optionalScopeBuilder.length() > 0)
                        optionalScopeBuilder.append(",");

                    optionalScopeBuilder.append(scopes[i]);
                    optionalScopeBuilder.append(",0");
                }
            }

            builder.appendQueryParameter("optionalScope", optionalScopeBuilder.toString());

            ArrayList signatures = HexUtils.getSignatures(this, request.getCallerPackage());
            String enterFrom = "";
            String verifyResult = "";

            // Both values default to the empty string when the extras or the keys are absent.
            if (request.extras != null) {
                verifyResult = request.extras.getString("live_enter_from", "");
                enterFrom = request.extras.getString("enter_from", "");
            }

            String signature;

            // Signatures are comma-joined, so [s1, s2] becomes "s1,s2"; a null or empty list
            // leaves signature null.
            if (signatures != null && !signatures.isEmpty()) {
                StringBuilder builder1 = new StringBuilder();

                for (int index = 0; index < signatures.size(); ++index) {
                    if (index != 0)
                        builder1.append(",");

                    builder1.append((String) signatures.get(index));
                }

                signature = builder1.toString();
            } else {
                signature = null;
            }

            builder.appendQueryParameter("signature", signature);

            String identity = request.getCallerPackage();

            // The caller package is sent as an MD5 hex digest of its default-charset bytes; a null
            // package or any other exception sends null instead.
            try {
                identity = ParameterHandler.md5Hex(identity.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                identity = null;
            }

            builder.appendQueryParameter("app_identity", identity)
                    .appendQueryParameter("device_platform", "android")
                    .appendQueryParameter("live_enter_from", verifyResult)
                    .appendQueryParameter("enter_from", enterFrom);
            authWebView.loadUrl(builder.build().toString());
        }
    }

    /**
     * Subclass hook that receives the final response together with the request; finishWithError
     * calls it just before finish().
     */
    public abstract void finishWithResponse(Authorization.Request req, Authorization.Response resp);

    @Override
    public final void onErrorIntent(Intent intent) {
    }

    @Override
    public final void onPause() {
        super.onPause();

        Dialog dialog = errorDialog;
        if (dialog != null && dialog.isShowing())
            errorDialog.dismiss();
    }

    /**
     * Only an Authorization.Request is kept; its redirect URI is replaced by a fixed callback
     * address, and the orientation is reset to unspecified.
     */
    @Override
    public final void onReq(BaseRequest req) {
        if (req instanceof Authorization.Request) {
            request = (Authorization.Request) req;
            request.redirectUri = "https://api.snssdk.com/oauth/authorize/callback/";
            setRequestedOrientation(-1);
        }
    }

    @Override
    public final void onResp(BaseResp resp) {
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The dialog is built once, so the arg captured by its confirm listener is the one from the
     * first call and later values are ignored. It cannot be cancelled, so only the confirm button
     * acts on it.
     */
    public final void showNetworkErrorDialog(int arg) {
        if (errorDialog == null || !errorDialog.isShowing()) {
            if (errorDialog == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_open_network_error_dialog, null, false);
                contentView.findViewById(R.id.tv_confirm).setOnClickListener(new AuthorizeClickListener(this, arg));
                errorDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo)).setView(contentView).setCancelable(false).create();
            }

            // Not shown while the activity is finishing, because its window is going away.
            if (!isFinishing())
                errorDialog.show();

        }
    }

    /**
     * Reports failure with an empty auth code, the given error code, and arg2 as the response
     * state.
     */
    public final void finishWithError(int arg, String arg2) {
        Authorization.Response response = new Authorization.Response();
        response.authCode = "";
        response.errorCode = arg;
        response.state = arg2;
        finishWithResponse(request, response);
        finish();
    }

    @Override
    public final boolean isDestroyed() {
        boolean result;

        // If the platform call throws, for example where the method does not exist, the flag set
        // in onDestroy is used instead.
        try {
            result = super.isDestroyed();
        } catch (Throwable t) {
            result = destroyed;
        }

        return result;
    }

    @Override
    public final void onBackPressed() {
        Authorization.Request request1 = request;
        // Reports error code -2 with the request's state, or null when no request arrived.
        finishWithError(-2, request1 != null ? request1.state : null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;

        // The WebView is taken out of its parent and stopped, and its client is cleared, before
        // destroy() releases it.
        if (webView != null) {
            ViewParent parent = webView.getParent();

            if (parent != null)
                ((ViewGroup) parent).removeView(webView);

            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.removeAllViews();
            webView.destroy();
        }
    }
}

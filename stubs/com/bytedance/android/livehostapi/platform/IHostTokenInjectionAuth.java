// Stand-in for the live plugin's host login injection; the Douyin live plugin is not served.
package com.bytedance.android.livehostapi.platform;

import android.app.Activity;

import java.util.Map;

public interface IHostTokenInjectionAuth {
    boolean isLogin();

    TokenInfo getTokenInfo();

    void onTokenInvalid(TokenInfo oldToken, TokenRefreshCallback callback, Activity activity, Map<String, String> param);
}

// Stand-in for the live plugin's token refresh callback; the Douyin live plugin is not served.
package com.bytedance.android.livehostapi.platform;

public interface TokenRefreshCallback {
    void onSuccess(TokenInfo tokenInfo);

    void onFailed(Throwable throwable);
}

/*
 * Handles the result of a token refresh. A usable response is unpacked into five strings for the
 * success function, and anything else goes to the error function with a message.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.domain.login.LoginDomain;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * 登录刷新Token回调
 */
public final class LoginRefreshCallback implements AuthCallback2 {
    public final LoginDomain domain;
    public final Function1 onError;
    public final Function5<String, String, String, String, String, Unit> onSuccess;

    public LoginRefreshCallback(LoginDomain loginDomain, Function1 onError, Function5<String, String, String, String, String, Unit> tokenCallback) {
        this.domain = loginDomain;
        this.onError = onError;
        this.onSuccess = tokenCallback;
    }

    @Override
    public void onAuthSuccess(AccessTokenInfo resp) {
        String accessToken = resp.accessToken;
        String openId = resp.openId;
        String refreshToken = resp.refreshToken;
        String expiresIn = resp.expiresIn;
        String scope = resp.scope;

        // Only the access token and open id decide success; refresh token, expiry and scope are
        // passed on unchecked.
        if (accessToken.length() == 0 || openId.length() == 0) {
            AoLogger.e("LoginDomain", "refreshTokenThen accessToken is Null Or Empty");
            onError.invoke("accessToken is Null Or Empty");
        } else {
            this.onSuccess.invoke(accessToken, openId, refreshToken, expiresIn, scope);
        }
    }


    @Override
    public void onAuthFail(String msg) {
        // A failed refresh clears the cached login info in AoLoginHelper before the error is
        // passed on, so later reads find no login.
        AoLoginHelper.cachedLoginInfo = null;
        this.onError.invoke(msg);
    }
}

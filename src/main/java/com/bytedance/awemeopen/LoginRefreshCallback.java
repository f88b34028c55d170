package com.bytedance.awemeopen;

import com.bytedance.awemeopen.domain.login.LoginDomain;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.jvm.functions.Function1;
import unnamed.TokenCallback;

/**
 * 登录刷新Token回调
 */
public final class LoginRefreshCallback implements AuthCallback2 {
    public final LoginDomain domain;
    public final Function1 onError;
    public final TokenCallback onSuccess;

    public LoginRefreshCallback(LoginDomain loginDomain, Function1 onError, TokenCallback tokenCallback) {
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

        if (accessToken.length() == 0 || openId.length() == 0) {
            AoLogger.e("LoginDomain", "refreshTokenThen accessToken is Null Or Empty");
            onError.invoke("accessToken is Null Or Empty");
        } else {
            this.onSuccess.invoke(accessToken, openId, refreshToken, expiresIn, scope);
        }
    }


    @Override
    public void onAuthFail(String msg) {
        LoginCache.current = null;
        this.onError.invoke(msg);
    }
}

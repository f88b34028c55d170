/*
 * Turns a user-loading listener into a login result. On success it builds login info through
 * LoginDomain from the loaded user plus the stored account type, key and source, and passes that
 * info to the callback. onStart and onError both report failure, and every path checks the
 * optional callback for null.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.domain.login.LoginDomain;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.infra.base.login.LoginSource;

import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginCallback implements LoadListener {
    public final LoginDomain loginDomain;

    public final String accountType;

    public final String accountKey;

    public final LoginSource loginSource;

    public final ResultCallback2 callback;

    public AutoLoginCallback(LoginDomain loginDomain, String accountType, String accountKey, LoginSource loginSource, ResultCallback2 callback) {
        this.loginDomain = loginDomain;
        this.accountType = accountType;
        this.accountKey = accountKey;
        this.loginSource = loginSource;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // Starting is reported as a failure here: the method logs the failure and fails the
        // callback at once.
        AoLogger.i("LoginDomain", "tokenInvalid auto login failed!");
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onFail(new Exception("tokenInvalid auto login failed!"));
        }
    }

    @Override
    public void onSuccess(User param) {
        Intrinsics.checkNotNullParameter(param, "userInfo");
        String secUid = param.getSecUid();
        // A user without a secUid throws a NullPointerException here, before any login info is
        // built or the callback runs.
        if (secUid == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        LoginInfo userInfo = loginDomain.createLoginUserInfo(accountType, accountKey, secUid, param.getNickname(), loginSource);
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onSuccess(userInfo);
        }
    }

    @Override
    public void onError(Exception error) {
        ResultCallback2 callback = this.callback;
        if (callback != null) {
            callback.onFail(error);
        }
    }
}

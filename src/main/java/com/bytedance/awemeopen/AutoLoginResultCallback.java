package com.bytedance.awemeopen;

import com.bytedance.awemeopen.domain.login.LoginDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Ends an auto login: hands the result to every callback registered while it ran and clears the
 * in-progress flag.
 */
public final class AutoLoginResultCallback implements ResultCallback2<LoginInfo> {
    public final LoginDomain loginDomain;

    public AutoLoginResultCallback(LoginDomain loginDomain) {
        this.loginDomain = loginDomain;
    }

    private List<ResultCallback2<LoginInfo>> finish() {
        synchronized (loginDomain) {
            List<ResultCallback2<LoginInfo>> callbacks = new ArrayList<>(loginDomain.getAutoLoginCallbacks());
            loginDomain.getAutoLoginCallbacks().clear();
            loginDomain.setAutoLoggingIn(false);
            return callbacks;
        }
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        for (ResultCallback2<LoginInfo> callback : finish()) {
            callback.onSuccess(loginInfo);
        }
    }

    @Override
    public void onFail(Exception exc) {
        for (ResultCallback2<LoginInfo> callback : finish()) {
            callback.onFail(exc);
        }
    }
}

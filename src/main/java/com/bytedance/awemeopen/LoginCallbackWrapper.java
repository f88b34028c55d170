/*
 * Adapts a login result to ResultCallback3 and, on success, records the user's open id and tells
 * each queued login listener whether the user changed. The previous open id is read from the
 * user-confirm preferences before the new one is written, which is how a change of user is
 * detected.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.appserviceimpl.login.LoginService;
import com.bytedance.awemeopen.domain.login.LoginDomain;

import java.util.Iterator;
import java.util.Objects;

public final class LoginCallbackWrapper implements ResultCallback2<LoginInfo> {
    public final LoginService service;
    public final ResultCallback3 callback;
    public final boolean fromHistory;

    public LoginCallbackWrapper(LoginService service, ResultCallback3 callback, boolean fromHistory) {
        this.service = service;
        this.callback = callback;
        this.fromHistory = fromHistory;
    }

    @Override
    public void onFail(Exception exc) {
        ResultCallback3 callback2 = callback;
        if (callback2 != null) {
            // A null exception becomes a null message instead of a crash.
            callback2.onError(exc != null ? exc.getMessage() : null);
        }
    }

    @Override
    public void onSuccess(LoginInfo data) {
        ResultCallback3 callback2 = this.callback;
        if (callback2 != null) {
            // The caller gets the result before the stored open id and the listeners are updated.
            callback2.onResult(data);
        }
        String lastOpenId = this.service.loginDomain.getUserConfirmPrefs().getString("last_login_user_openid", "");
        // A missing or null stored id counts as empty, so the first login counts as a change
        // unless the new open id is also empty.
        boolean changeUser = !Objects.equals(lastOpenId != null ? lastOpenId : "", data.openId);
        LoginDomain loginDomain = this.service.loginDomain;
        // The new id replaces the old one before the listeners run, so the next login is compared
        // against this user.
        loginDomain.getUserConfirmPrefs().edit().putString("last_login_user_openid", data.openId).apply();
        LoginService loginService = this.service;
        // fromHistory is passed through from the constructor unchanged.
        LoginInfoContext context = new LoginInfoContext(this.fromHistory, changeUser);
        Iterator<TaskQueue2> it = loginService.loginCallbacks.iterator();
        while (it.hasNext()) {
            it.next().add(context);
        }
    }
}

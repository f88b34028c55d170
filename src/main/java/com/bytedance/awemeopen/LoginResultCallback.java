/*
 * Relays the user's answer from a login confirmation step to LoginDomain.performUserConfirmDialog,
 * together with the activity, source, type, callbacks and reporter captured at construction.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

import com.bytedance.awemeopen.domain.login.LoginDomain;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;
import com.bytedance.awemeopen.infra.base.login.LoginSource;

public final class LoginResultCallback implements ResultCallback4 {

    public final LoginDomain domain;
    public final Activity activity;
    public final LoginSource source;
    public final AOBaseLoginType type;
    public final ResultCallback2 resultCallback;
    public final ConfigHolder callback;
    public final LoginEventReporter eventReporter;

    public LoginResultCallback(LoginDomain logDomain, Activity activity, LoginSource source, AOBaseLoginType type,
                        ResultCallback2 resultCallback, ConfigHolder callback, LoginEventReporter eventReporter) {
        this.domain = logDomain;
        this.activity = activity;
        this.source = source;
        this.type = type;
        this.resultCallback = resultCallback;
        this.callback = callback;
        this.eventReporter = eventReporter;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a Boolean, because null or any other type throws at this cast or at
        // unboxing.
        boolean confirmed = (Boolean) result;
        // The final argument is always an empty string here.
        this.domain.performUserConfirmDialog(this.activity, this.source, this.type, this.resultCallback, this.callback,
                confirmed, this.eventReporter, "");
    }
}

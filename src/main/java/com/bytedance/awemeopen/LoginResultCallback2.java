/*
 * Holds the arguments of a login confirmation step. When the boolean result arrives, it passes
 * them, together with that result, to LoginDomain.performUserConfirmDialog. It adapts
 * ResultCallback4's untyped onResult to that typed call.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

import com.bytedance.awemeopen.domain.login.LoginDomain;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;
import com.bytedance.awemeopen.infra.base.login.LoginSource;

public final class LoginResultCallback2 implements ResultCallback4 {
   public final LoginDomain domain;
   public final Activity activity;
   public final LoginSource source;
   public final AOBaseLoginType loginType;
   public final ResultCallback2 listener;
   public final ConfigHolder tracker;
   public final LoginEventReporter requestInfo;
   public final String extra;

   @Override
   public void onResult(Object value) {
      // value must be a Boolean: null throws NullPointerException on unboxing, and any other type
      // throws ClassCastException.
      boolean confirmed = (Boolean)value;
      this.domain.performUserConfirmDialog(this.activity, this.source, this.loginType, this.listener, this.tracker, confirmed, this.requestInfo, this.extra);
   }

   /**
    * Every field is fixed at construction, so each result reuses the same activity, source, login
    * type, listener, tracker, request info and extra.
    */
   public LoginResultCallback2(LoginDomain domain, Activity activity, LoginSource source, AOBaseLoginType loginType, ResultCallback2 listener, ConfigHolder tracker, LoginEventReporter requestInfo, String extra) {
      this.domain = domain;
      this.activity = activity;
      this.source = source;
      this.loginType = loginType;
      this.listener = listener;
      this.tracker = tracker;
      this.requestInfo = requestInfo;
      this.extra = extra;
   }
}

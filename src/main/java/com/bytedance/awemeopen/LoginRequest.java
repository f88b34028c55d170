/*
 * Captures every argument of an automatic-authorization call. When its result arrives, it replays
 * them into LoginDomain.handleAutoAuth together with the received flag.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

import com.bytedance.awemeopen.domain.login.LoginDomain;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;
import com.bytedance.awemeopen.infra.base.login.LoginSource;

public final class LoginRequest implements ResultCallback4 {
    /**
     * Holds the LoginEventReporter and is passed last. The ResultCallback2 lives in callback and
     * is passed fourth, so the two names must not be swapped.
     */
    public final LoginEventReporter resultCallback;
    public final LoginDomain domain;
    public final Activity activity;
    public final LoginSource source;
    public final String scene;
    public final ConfigHolder listener;
    public final ResultCallback2 callback;
    public final AOBaseLoginType loginType;
    public final String extra1;
    public final String extra2;
    public final String extra3;

    public LoginRequest(LoginDomain domain, 
      Activity activity, 
      LoginSource source, 
      AOBaseLoginType loginType, 
      ResultCallback2 resultCallback2, 
      ConfigHolder listener, 
      String scene, 
      String extra1, 
      String extra2, 
      String extra3, 
      LoginEventReporter resultCallback5) {
      this.domain = domain;
      this.activity = activity;
      this.source = source;
      this.loginType = loginType;
      this.callback = resultCallback2;
      this.listener = listener;
      this.scene = scene;
      this.extra1 = extra1;
      this.extra2 = extra2;
      this.extra3 = extra3;
      this.resultCallback = resultCallback5;
   }

   @Override
   public void onResult(Object obj) {
      // The result must be a non-null Boolean: any other type fails with ClassCastException, and
      // null fails with NullPointerException on unboxing.
      boolean value = ((Boolean)obj).booleanValue();
      this.domain.handleAutoAuth(this.activity, this.source, this.loginType, this.callback, this.listener, this.scene, this.extra1, this.extra2, this.extra3, value, this.resultCallback);
   }
}

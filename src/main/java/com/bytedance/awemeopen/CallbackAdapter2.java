/*
 * Adapts PlayCallback events to an AuthCallback2: a result's five token fields become an
 * AccessTokenInfo passed to onAuthSuccess, and a message goes to onAuthFail.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter2 implements PlayCallback {
    public final AuthCallback2 callback;

    @Override
    public void onPlayInfo(AccessTokenResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A null callback is allowed; both kinds of event are then dropped silently.
        if (callback != null) {
          callback.onAuthSuccess(new AccessTokenInfo(
              result.accessToken,
              result.openId,
              result.secUid,
              result.nickName,
              result.loginChannel));
        }
    }

    @Override
    public void onMessage(String message) {
        if (callback != null) {
          callback.onAuthFail(message);
        }
    }

    public CallbackAdapter2(AuthCallback2 callback) {
      this.callback = callback;
    }
}

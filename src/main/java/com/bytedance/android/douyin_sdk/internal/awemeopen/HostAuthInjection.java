/*
 * Adapts the host app's IAuthInjection to the AoAuthInjection interface by turning its AuthToken
 * into an AoAuthToken. The token lookup and the auth request apply the same rule: a token counts
 * only when accessToken and openId are both non-null and non-empty.
 */
package com.bytedance.android.douyin_sdk.internal.awemeopen;

import android.app.Activity;

import com.bytedance.android.douyin_sdk.auth.AuthToken;
import com.bytedance.android.douyin_sdk.auth.IAuthCallback;
import com.bytedance.android.douyin_sdk.auth.IAuthInjection;
import com.bytedance.awemeopen.awemesdk.ee.login.AoAuthInjection;
import com.bytedance.awemeopen.awemesdk.ee.login.AoAuthToken;
import com.bytedance.awemeopen.awemesdk.ee.login.AoRequestAuthCallback;

import kotlin.jvm.internal.Intrinsics;

public final class HostAuthInjection implements AoAuthInjection {

  private final IAuthInjection authInjection;

  public HostAuthInjection(IAuthInjection authInjection) {
    // The Kotlin intrinsic throws at once on a null argument, so a null injection fails here
    // rather than on the first token call.
    Intrinsics.checkNotNullParameter(authInjection, "authInjection");
    this.authInjection = authInjection;
  }

  @Override
  public AoAuthToken getHostAccessToken() {
    AuthToken token = authInjection.getToken();
    // A missing token, or one with an empty field, yields null instead of a partial AoAuthToken;
    // for example, openId "" returns null.
    if (token != null && token.accessToken != null && !token.accessToken.isEmpty()
        && token.openId != null && !token.openId.isEmpty()) {
      return new AoAuthToken(token.accessToken, token.openId, null);
    }
    return null;
  }

  @Override
  public void requestAuth(Activity activity, boolean supportPreAuth,
      AoRequestAuthCallback callback) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // Request Auth process
    authInjection.requestAuth(activity, new IAuthCallback() {
      @Override public void onAuthSuccess(AuthToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // A success that carries an incomplete token is turned into a failure, so the callback
        // never receives an AoAuthToken with empty fields.
        if (token.accessToken != null && !token.accessToken.isEmpty()
            && token.openId != null && !token.openId.isEmpty()) {
          callback.onAuthSuccess(
              new AoAuthToken(token.accessToken, token.openId, null));
        } else {
          callback.onAuthFail("Host returned a invalid token.");
        }
      }

      @Override public void onAuthFail(String reason) {
        // A null reason is replaced with a fixed message, so onAuthFail always gets text.
        callback.onAuthFail(reason == null ? "Host auth failed." : reason);
      }
    });
  }
}

/*
 * Connects the host's IAuthInjection to the live SDK's token hooks. getTokenInfo reads the host's
 * current token and packs it into a TokenInfo under a fixed name. onTokenInvalid asks the host to
 * authorize again and reports either the new token or the failure to the live SDK's refresh
 * callback. The injection can be replaced through its setter, and later calls use the new one.
 */
package com.bytedance.android.douyin_sdk.internal.live;

import android.app.Activity;

import com.bytedance.android.douyin_sdk.auth.AuthToken;
import com.bytedance.android.douyin_sdk.auth.IAuthCallback;
import com.bytedance.android.douyin_sdk.auth.IAuthInjection;
import com.bytedance.android.dy.saas.auth.Token;
import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth;
import com.bytedance.android.livehostapi.platform.TokenInfo;
import com.bytedance.android.livehostapi.platform.TokenRefreshCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class HostLiveAuth implements IHostTokenInjectionAuth {

  /**
   * This label is given to every TokenInfo built here, both on a plain read and on a refresh.
   */
  private String TOKEN_NAME = "TOKEN_NAME_INNER_IMPL";
  private IAuthInjection authInjection;

  public HostLiveAuth(IAuthInjection authInjection) {
    Intrinsics.checkNotNullParameter(authInjection, "authInjection");
    this.authInjection = authInjection;
  }

  public final IAuthInjection getAuthInjection() {
    return authInjection;
  }

  public final void setAuthInjection(IAuthInjection injection) {
    Intrinsics.checkNotNullParameter(injection, "<set-?>");
    this.authInjection = injection;
  }

  @Override public boolean isLogin() {
    return true;
  }

  @Override public TokenInfo getTokenInfo() {
    if (authInjection.getToken() != null) {
      String openId = authInjection.getToken().openId;
      String accessToken = authInjection.getToken().accessToken;
      // A null openId or accessToken becomes an empty string; for example, openId null with
      // accessToken "abc" gives TokenInfo(TOKEN_NAME, "", "abc", 0).
      return new TokenInfo(TOKEN_NAME, openId == null ? "" : openId,
          accessToken == null ? "" : accessToken, 0);
    } else {
      return null;
    }
  }

  @Override public void onTokenInvalid(TokenInfo tokenInfo,
      TokenRefreshCallback callback, Activity activity,
      Map<String, String> extras) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The incoming tokenInfo and extras are not read; only the activity is passed on to the host's
    // auth request.
    authInjection.requestAuth(activity, new IAuthCallback() {
      @Override public void onAuthSuccess(AuthToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Token saasToken = new Token(token.accessToken, token.openId, 0, 0, null);
        TokenInfo info = new TokenInfo(TOKEN_NAME,
            saasToken.getOpenId() == null ? ""
                : saasToken.getOpenId(),
            saasToken.getAccessToken() == null ? ""
                : saasToken.getAccessToken(), 0);
        // The refresh callback may be null, so both outcomes check it before reporting.
        if (callback != null) {
          callback.onSuccess(info);
        }
      }

      @Override public void onAuthFail(String reason) {
        if (callback != null) {
          // The failure reason is wrapped in an IllegalStateException whose message starts with
          // the fixed "bad token --- reason : " prefix.
          callback.onFailed(
              new IllegalStateException(StringFormatter.concat("bad token --- reason : ", reason)));
        }
      }
    });
  }
}

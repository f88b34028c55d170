/*
 * Tells whether a sec uid belongs to the logged-in user, and loads user info for an access token.
 * isCurrentUser compares the uid with the login service's info. openUrl runs UserInfoDomain's task
 * on the IO pool and relays the results to the callback through UserInfoLoadListener.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.common.service.login.ILoginService;
import com.bytedance.awemeopen.domain.user.UserInfoDomain;
import com.bytedance.awemeopen.infra.base.task.AoPool;

import kotlin.jvm.internal.Intrinsics;

public final class UrlOpenHandlerImpl implements UrlOpenHandler {
  public final UserInfoFetcher userInfoFetcher = new UserInfoFetcher();
  
  @Override
  public boolean isCurrentUser(Context context, String secUid) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(secUid, "secUid");
    LoginInfo info = ServiceRegistry2.INSTANCE.getService(ILoginService.class).getLoginInfo(context);
    // With no login info the left side is null, which never equals the non-null secUid, so the
    // result is false.
    return Intrinsics.areEqual((info != null) ? info.secUid : null, secUid);
  }
  
  @Override
  public void openUrl(Context context, String accessToken, ResultCallback5 callback) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    Intrinsics.checkNotNullParameter(callback, "callback");
    UserInfoLoadListener listener = new UserInfoLoadListener(callback);
    AoPool.executeIO(UserInfoDomain.INSTANCE.getUserInfo(context, accessToken, listener));
  }
}

package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.common.service.login.ILoginService;
import com.bytedance.awemeopen.domain.user.UserInfoDomain$getUserInfo$1;
import com.bytedance.awemeopen.infra.base.task.AoPool;

import unnamed.QG;

public final class UrlOpenHandlerImpl implements UrlOpenHandler {
  public final UserInfoFetcher userInfoFetcher = new UserInfoFetcher();
  
  public boolean isCurrentUser(Context context, String secUid) {
    QG.PnV(context, "context");
    QG.PnV(secUid, "secUid");
    LoginInfo info = ServiceRegistry2.INSTANCE.getService(ILoginService.class).getLoginInfo(context);
    return QG.X3utnJzBtc((info != null) ? info.secUid : null, secUid);
  }
  
  @Override
  public void openUrl(Context context, String accessToken, ResultCallback5 callback) {
    QG.PnV(context, "context");
    QG.PnV(accessToken, "accessToken");
    QG.PnV(callback, "callback");
    UserInfoLoadListener listener = new UserInfoLoadListener(callback);
    // The call returns before the info is loaded; results arrive through UserInfoLoadListener.
    AoPool.executeIO(new UserInfoDomain$getUserInfo$1(context, accessToken, listener));
  }
}

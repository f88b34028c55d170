/*
 * Forwards the start, success and error events of a user info load one-to-one to a
 * ResultCallback5; only the success user is null-checked first.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoLoadListener implements LoadListener {
  public final ResultCallback5 callback;
  
  public UserInfoLoadListener(ResultCallback5 callback) {
    this.callback = callback;
  }
  
  @Override
  public void onSuccess(User userInfo) {
    Intrinsics.checkNotNullParameter(userInfo, "userInfo");
    this.callback.onSuccess(userInfo);
  }
  
  @Override
  public void onError(Exception e) {
    this.callback.onError(e);
  }
  
  @Override
  public void onStart() {
    this.callback.onStart();
  }
}

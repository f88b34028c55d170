/*
 * Base class for request callbacks whose start and cancel handlers do nothing, so subclasses need
 * to implement only onFinish.
 */
package com.bytedance.awemeopen.infra.base.net.request;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.infra.base.net.AoNetRequest;

@Keep
public abstract class BaseBdpRequestCallback implements AoRequestCallback {

  @Override
  public void onStart(int requestId) {

  }

  @Override
  public void onCancel(int requestId, AoNetRequest request) {
  }
}

/*
 * Callback contract for network requests, identified by an integer request id: start, finish with
 * the request and its response, or cancel.
 */
package com.bytedance.awemeopen.infra.base.net.request;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.infra.base.net.AoNetRequest;
import com.bytedance.awemeopen.infra.base.net.AoNetResponse;

@Keep
public interface AoRequestCallback {

  /**
   * called when request real start.
   */
  void onStart(int requestId);

  void onFinish(int requestId, AoNetRequest request, AoNetResponse result);

  /**
   * Cancellation reports only the request, with no response.
   */
  void onCancel(int requestId, AoNetRequest request);
}

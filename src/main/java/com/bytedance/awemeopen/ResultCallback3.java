/*
 * Outcome callback: a LoginInfo on success, or an error message otherwise.
 */
package com.bytedance.awemeopen;

public interface ResultCallback3 {
  void onResult(LoginInfo loginInfo);
  void onError(String errorMsg);
}

/*
 * A StatusCallback that ignores both success and error results.
 */
package com.bytedance.awemeopen.awemesdk.ee

import com.bytedance.awemeopen.StatusCallback

class NoOpCallback : StatusCallback {
  override fun onSuccess() {
  }

  override fun onError(dataStr: String?) {
  }
}

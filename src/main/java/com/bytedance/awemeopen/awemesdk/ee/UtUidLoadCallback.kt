/*
 * Handles the result of loading a cached UtUid. A true result marks UtUid as ready, and false
 * starts an async fetch with the same config and id. An error is logged and reported as a local
 * cache error.
 */
package com.bytedance.awemeopen.awemesdk.ee

import com.bytedance.android.dy.saas.utuid.CommonCallback
import com.bytedance.android.dy.saas.utuid.UtUidConfig
import com.bytedance.android.dy.saas.utuid.UtUidStoreImpl
import com.bytedance.awemeopen.awemesdk.ee.initialize.InitializeError
import com.bytedance.awemeopen.UtUidInitCallback
import com.bytedance.awemeopen.infra.base.log.AoLogger

class UtUidLoadCallback(
  private val config: UtUidConfig,
  private val utUid: String,
) : CommonCallback<Any?, Any?> {
  override fun onSuccess(result: Any?) {
    // The result must be a Boolean; any other value, including null, throws here.
    val save = result as Boolean
    if (save) {
      AwemeOpenEESdkInitCenter.onUtUidReady()
    } else {
      UtUidStoreImpl.asyncFetch(
        AwemeOpenEESdkInitCenter.application,
        config,
        utUid,
        UtUidInitCallback(),
      )
    }
  }

  override fun onError(error: Any?) {
    AoLogger.e("UtUid", "load error", error as Throwable)
    AwemeOpenEESdkInitCenter.reportSdkInitError(
      false,
      InitializeError.UTUID_LOCAL_CACHE_ERROR,
    )
  }
}

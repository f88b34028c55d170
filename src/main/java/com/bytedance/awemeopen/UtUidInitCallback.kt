/*
 * Receives the result of the asynchronous UtUid fetch: a true result tells the init center that
 * UtUid is ready, while a false result or an error is logged and reported as a separate init
 * error.
 */
package com.bytedance.awemeopen

import com.bytedance.android.dy.saas.utuid.CommonCallback
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter
import com.bytedance.awemeopen.awemesdk.ee.initialize.InitializeError
import com.bytedance.awemeopen.infra.base.log.AoLogger

class UtUidInitCallback : CommonCallback<Any, Any> {
    override fun onSuccess(data: Any) {
        // The cast throws ClassCastException if data is not a Boolean; onError likewise expects a
        // Throwable.
        if (data as Boolean) {
            AwemeOpenEESdkInitCenter.onUtUidReady()
        } else {
            AoLogger.e("UtUid", "async fail")
            AwemeOpenEESdkInitCenter.reportSdkInitError(false, InitializeError.UTUID_INITIALIZE_ERROR)
        }
    }

    override fun onError(error: Any) {
        AoLogger.e("UtUid", "asyncFetch error", error as Throwable)
        AwemeOpenEESdkInitCenter.reportSdkInitError(false, InitializeError.UTUID_ASYNC_FETCH_ERROR)
    }

}

/*
 * Load callback for fallback images that ignores both success and failure.
 */
package com.bytedance.awemeopen.awemesdk.ee.lottie

import com.bytedance.awemeopen.LoadCallback2

class FallbackLoadCallback : LoadCallback2 {
    override fun onFail(e: Exception) {
    }

    override fun onSuccess() {
    }
}

/*
 * A LogListener singleton that discards every message and throwable.
 */
package com.bytedance.awemeopen.awemesdk.ee

import unnamed.LogListener

object NoOpLogger : LogListener {
  override fun log(msg: String?, t: Throwable?) {}
}

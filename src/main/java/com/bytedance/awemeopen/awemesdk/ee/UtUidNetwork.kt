/*
 * Supplies UtUid's network layer: a fixed SDK version string and POST requests sent through AoNet.
 * Response bodies are returned as strings, and missing input or a missing body gives an empty
 * string.
 */
package com.bytedance.awemeopen.awemesdk.ee

import com.bytedance.android.dy.saas.utuid.network.IUtUidNetwork
import com.bytedance.awemeopen.infra.base.net.AoFromSource
import com.bytedance.awemeopen.infra.base.net.AoNet

class UtUidNetwork : IUtUidNetwork {
  override fun getSdkVersion(): String {
    return "1.0.9.43-rc.23"
  }

  override fun post(
    url: String,
    bytes: ByteArray?,
    header: MutableMap<String, String>?,
  ): String? {
    if (bytes == null || header == null) {
      return ""
    }

    var contentType = ""
    // Content-Type is moved out of the caller's map and passed as its own argument, so the map is
    // changed in place.
    if (header.containsKey("Content-Type")) {
      contentType = header["Content-Type"] ?: ""
      header.remove("Content-Type")
    }

    val response = AoNet.postBytes(
      url, AoFromSource.default_,
      bytes,
      header,
      10000L,
      contentType
    )

    if (response.body == null) {
      return ""
    }

    return response.stringBody()
  }
}

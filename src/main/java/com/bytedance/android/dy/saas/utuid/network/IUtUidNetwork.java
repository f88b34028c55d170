/*
 * Network hook that supplies an SDK version string and posts a byte body with headers to a URL.
 */
package com.bytedance.android.dy.saas.utuid.network;

import java.util.Map;

public interface IUtUidNetwork {
    String getSdkVersion();

    String post(String url, byte[] bytes, Map<String, String> header);
}

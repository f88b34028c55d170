// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdManager (the ad SDK is not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdSdk (the ad SDK is not served): init/start
// succeed at once and the ad manager hands out the placeholder ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        started = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return started;
    }
}

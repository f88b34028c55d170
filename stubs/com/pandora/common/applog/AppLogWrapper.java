// Stand-in for the TTSDK AppLog bridge (com.pandora.common.applog.AppLogWrapper), which no registry
// serves: keeps the app's AppLog instance and the values the player set-up initialises it with.
package com.pandora.common.applog;

import android.content.Context;

public final class AppLogWrapper {
    private static Object appLogInstance;
    private static String appId;
    private static String channel;

    public static void setAppLogInstance(Object instance) {
        appLogInstance = instance;
    }

    public static Object getAppLogInstance() {
        return appLogInstance;
    }

    public static void init(Context context, String id, String appChannel, boolean initialized) {
        appId = id;
        channel = appChannel;
    }
}

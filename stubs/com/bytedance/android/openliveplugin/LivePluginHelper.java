// Stand-in for the Douyin live plugin loader; the plugin is not served. init finishes at once with
// no live service, so live cells report live as unsupported.
package com.bytedance.android.openliveplugin;

import android.content.Context;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

public final class LivePluginHelper {
    private LivePluginHelper() {
    }

    public static void init(Context context, String appId, ILiveHostContextParam.Builder builder, ILiveInitCallback callback) {
        if (callback != null) {
            callback.onLiveInitFinish();
        }
    }

    public static Object getLiveRoomService() {
        return null;
    }

    public static void setPpeValue(String value) {
    }
}

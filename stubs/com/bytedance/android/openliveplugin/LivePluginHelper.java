// Stand-in for the Douyin live plugin loader; the plugin is not served. init finishes at once, and
// the room service it hands out reports live as unsupported.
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

    private static final UnsupportedLiveService SERVICE = new UnsupportedLiveService();

    public static Object getLiveRoomService() {
        return SERVICE;
    }

    public static void setPpeValue(String value) {
    }
}

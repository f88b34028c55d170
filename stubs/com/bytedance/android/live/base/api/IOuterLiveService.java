// Stand-in for the live plugin's room service interface; the Douyin live plugin is not served
// (LivePluginHelper.getLiveRoomService answers a service that reports live as unsupported).
package com.bytedance.android.live.base.api;

import android.content.Context;
import android.os.Bundle;

public interface IOuterLiveService {
    void enterLiveRoom(Context context, long roomId, Bundle bundle);

    ILivePreviewCover makePreviewCoverView(Context context, Bundle bundle);

    interface ILivePreviewCover {
        void stream(String url);

        void onShow();

        void release();
    }
}

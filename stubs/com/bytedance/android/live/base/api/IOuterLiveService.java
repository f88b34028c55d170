// Stand-in for the live plugin's room service; the Douyin live plugin is not served, so no service
// is ever handed out (LivePluginHelper.getLiveRoomService answers null).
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

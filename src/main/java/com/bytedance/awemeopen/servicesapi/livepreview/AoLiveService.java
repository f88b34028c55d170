/*
 * Contract for live features: it checks support and current state, opens a live room by id,
 * creates a preview controller, looks up TagInfo from a URL, and releases.
 */
package com.bytedance.awemeopen.servicesapi.livepreview;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.LivePreviewController;
import com.bytedance.awemeopen.TagInfo;

public interface AoLiveService extends AoService {
    //标识是否支持直播
    boolean isLiveSupported();
    //返回当前是否在直播
    boolean isLiving();
    /**
     * The room id is a long, and extraParams carries any additional launch options as a Bundle.
     */
    void startLive(Context context, long live_room_id, Bundle extraParams);
    LivePreviewController createLiveView(Context context);
    void release();

    TagInfo getLiveInfo(String url);
}

// Stand-in for the live plugin's room service (the Douyin live plugin is not served): it holds no
// live rooms, so entering one tells the user live is not supported, and a room's preview cover is
// a plain cell saying so.
package com.bytedance.android.openliveplugin;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.android.live.base.api.IOuterLiveService;

public final class UnsupportedLiveService implements IOuterLiveService {
    static final String UNSUPPORTED = "暂不支持直播";

    @Override
    public void enterLiveRoom(Context context, long roomId, Bundle bundle) {
        Toast.makeText(context, UNSUPPORTED, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ILivePreviewCover makePreviewCoverView(Context context, Bundle bundle) {
        return new UnsupportedLivePreview(context);
    }
}

/*
 * Host-supplied live hooks: report live support, open a room by id, and build preview cover views.
 */
package com.bytedance.awemeopen.awemesdk.ee.live;

import android.content.Context;
import android.os.Bundle;

public interface AoLiveInjection {
    boolean isLiveSupport();

    void enterLiveRoom(Context context, long liveRoomId, Bundle extraInfo);

    AoLivePreviewCoverView makePreviewCoverView(Context context, Bundle extraInfo);
}

/*
 * View wrapper that plays a stream URL and releases playback.
 */
package com.bytedance.awemeopen.awemesdk.ee.live;

import android.view.View;

public interface AoLivePreviewCoverView {
    View getView();

    void play(String streamUrl);

    void release();
}

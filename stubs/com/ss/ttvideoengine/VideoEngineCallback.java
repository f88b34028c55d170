// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineCallback {
    default void onPrepare(TTVideoEngine engine) {
    }

    default void onPrepared(TTVideoEngine engine) {
    }

    default void onRenderStart(TTVideoEngine engine) {
    }

    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onError(Error error) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onBufferStart(int bufferType, int reason, int infoType) {
    }

    default void onBufferingUpdate(TTVideoEngine engine, int percent) {
    }
}

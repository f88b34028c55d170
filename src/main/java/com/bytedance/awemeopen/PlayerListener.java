/*
 * Callbacks for playback events of a video named by a nullable vid: prepare, failure with a code
 * and message, info state, first frame, buffering progress and buffering state. onPlaying and
 * onPaused take no vid.
 */
package com.bytedance.awemeopen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerListener {
    void onPlayPrepare(@Nullable String vid);

    void onPlayFailed(@Nullable String vid, int code, @Nullable String msg);

    void onPlayInfo(@Nullable String vid, @NotNull FetchState state);

    void onRenderFirstFrame(@Nullable String vid, @NotNull String videoModelStr);

    void onBufferedPercent(@Nullable String vid, long len, int percent);

    void onBuffering(@Nullable String vid, boolean isBuffering);

    void onPlaying();

    void onPaused();
}

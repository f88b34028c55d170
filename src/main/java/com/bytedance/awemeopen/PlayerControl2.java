/*
 * Playback control contract: toggle playing and read the duration, progress, mute and looping
 * state.
 */
package com.bytedance.awemeopen;

public interface PlayerControl2 {
    void setPlaying(boolean playing);

    boolean isPlaying();

    long getDuration();

    int getProgress();

    boolean isMuted();

    boolean isLooping();
}

package com.bytedance.awemeopen;

/**
 * An interface to define the action of controlling a player.
 */
public interface PlayerControl {
    boolean canPause();
    boolean isPlaying();
    boolean isReady();

    void setMode(int mode);
    /**
     * Takes an index, start and end values, a duration in milliseconds and a smooth flag.
     */
    void seekTo(int index, float startValue, float endValue, long durationMs, boolean smooth);
}

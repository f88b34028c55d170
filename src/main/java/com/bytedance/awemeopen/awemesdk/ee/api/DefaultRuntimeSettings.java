/*
 * Implements PlayerControl2 with fixed answers: never playing, always looping, progress 5 of
 * duration 100000, and not muted. setPlaying is ignored, so isPlaying stays false after any call.
 */
package com.bytedance.awemeopen.awemesdk.ee.api;

import com.bytedance.awemeopen.PlayerControl2;

public final class DefaultRuntimeSettings implements PlayerControl2 {


    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setPlaying(boolean playing) {

    }


    @Override
    public boolean isLooping() {
        return true;
    }


    @Override
    public int getProgress() {
        return 5;
    }


    @Override
    public long getDuration() {
        return 100000;
    }

    @Override
    public boolean isMuted() {
        return false;
    }
}

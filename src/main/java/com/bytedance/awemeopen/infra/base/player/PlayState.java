package com.bytedance.awemeopen.infra.base.player;

/**
 * State of an SDK player.
 */
public enum PlayState {
    STATE_RESET, STATE_START, STATE_PAUSE, STATE_STOP, STATE_RELEASE
}

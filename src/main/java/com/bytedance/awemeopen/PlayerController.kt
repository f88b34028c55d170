package com.bytedance.awemeopen

import unnamed.EmptyMarker

/**
 * The feed player a page registers with PlayerStateTracker (FeedPlayerHelper); the host gets the
 * top one from IAosController.getTopPlayerController.
 */
interface PlayerController : EmptyMarker {
    val isPlaying: Boolean
}

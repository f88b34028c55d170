package com.bytedance.awemeopen.bizmodels.ad;

/**
 * Playback events an ad item view reports to its trackers (the feed moves on, pauses or resumes
 * playback on them).
 */
public enum AdEvent {
  EVENT_CALL_PLAY_NEXT,
  EVENT_ON_PLAY_START,
  EVENT_ON_PLAY_PAUSE,
  EVENT_ON_PLAY_RESUME,
  EVENT_ON_PLAY_RESTART,
  EVENT_ON_PLAY_COMPLETE,
  EVENT_ON_PLAY_STOP
}

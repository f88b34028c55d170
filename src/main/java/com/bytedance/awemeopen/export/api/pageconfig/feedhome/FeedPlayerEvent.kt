package com.bytedance.awemeopen.export.api.pageconfig.feedhome

/**
 * A player event of the feed told to the host: the item id and an extra map with the item type
 * (1 video, 4 ad) and, for pause/resume, the pause or resume type.
 */
sealed class FeedPlayerEvent(val awemeId: String, val extra: Map<String, Any>?) {
    class StartPlay(awemeId: String, itemType: Int) :
        FeedPlayerEvent(awemeId, mapOf("item_type" to itemType))

    class StopPlay(awemeId: String, itemType: Int) :
        FeedPlayerEvent(awemeId, mapOf("item_type" to itemType))

    class PausePlay(awemeId: String, itemType: Int, pauseType: Int) :
        FeedPlayerEvent(awemeId, mapOf("item_type" to itemType, "pause_type" to pauseType))

    class ResumePlay(awemeId: String, itemType: Int, resumeType: Int) :
        FeedPlayerEvent(awemeId, mapOf("item_type" to itemType, "resume_type" to resumeType))

    class CompletePlay(awemeId: String, itemType: Int) :
        FeedPlayerEvent(awemeId, mapOf("item_type" to itemType))

    class RestartPlay(awemeId: String, itemType: Int) :
        FeedPlayerEvent(awemeId, mapOf("item_type" to itemType))
}

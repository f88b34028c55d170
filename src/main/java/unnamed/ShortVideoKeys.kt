package unnamed

/**
 * MMKV keys of the 视频 tab's red-packet progress ring.
 */
object ShortVideoKeys {
    /** Rounds of the ring completed so far. */
    @JvmStatic fun progressNumberKey(): String = "short_video_progress_number"

    /** 1 once the full ring has vibrated for this round, 0 after a new round starts. */
    @JvmStatic fun packageRemindKey(): String = "short_video_package_remind"
}

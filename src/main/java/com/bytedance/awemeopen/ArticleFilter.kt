package com.bytedance.awemeopen

import com.bytedance.awemeopen.bizmodels.feed.Aweme

/**
 * Tells the feed item kinds apart by aweme_type: 101 is a live cell, 68 (not a story) an image
 * album, anything else that carries a video is a video. Feed filters, view types and preloading
 * all ask here.
 */
object ArticleFilter {
    @JvmStatic
    fun isLive(aweme: Aweme?): Boolean = aweme != null && aweme.awemeType == 101

    @JvmStatic
    fun isPhoto(aweme: Aweme?): Boolean = aweme != null && aweme.awemeType == Aweme.TYPE_IMAGES && !aweme.isStory

    /** The seek bar's check: a video item (its helper then asks the player for 30 s or more). */
    @JvmStatic
    fun isLongVideo(aweme: Aweme?): Boolean = isVideo(aweme)

    @JvmStatic
    fun isVideo(aweme: Aweme?): Boolean = aweme != null && !isLive(aweme) && !isPhoto(aweme) && aweme.video != null
}

package com.ralterix.android.ad.repository.model

/**
 * A self-served reward video (answer of loadRandomVideo): the video (videoUrl), the advertiser's
 * picture (topUrl), title, intro, the action button's text and where a tap leads (jumpType/jumpUrl).
 */
class VideoBean(
    val title: String? = null,
    val intro: String? = null,
    val topUrl: String? = null,
    val videoUrl: String? = null,
    val buttonText: String? = null,
    val jumpType: String? = null,
    val jumpUrl: String? = null
)

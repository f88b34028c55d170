package com.ralterix.android.ad.repository.model

import com.ralterix.android.ad.core.R

/**
 * A self-served feed ad (answer of loadRandomFeed): the advertiser's icon (topUrl) and title, the
 * picture (url), the intro, the action button's text and colours, the platform logo (adPlatform) and
 * where a tap leads (jumpType/jumpUrl).
 */
class FeedBean(
    val title: String? = null,
    val intro: String? = null,
    val topUrl: String? = null,
    val url: String? = null,
    val buttonText: String? = null,
    val buttonTextColor: String? = null,
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val adPlatform: String? = null,
    val jumpType: String? = null,
    val jumpUrl: String? = null
) {
    /** The template layout the ad's texts and button go in. */
    val layoutRes: Int get() = R.layout.layout_local_ad_template
}

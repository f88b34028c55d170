package com.ralterix.android.ad.repository.model

import com.google.gson.annotations.SerializedName

/** A self-served splash ad (answer of loadRandomSplash): title, picture (url) and where a tap leads (jumpType/jumpUrl,
 * as the ad server names them for every ad). */
class SplashBean(
    val title: String? = null,
    val intro: String? = null,
    val url: String? = null,
    @SerializedName("jumpType") val jump_type: String? = null,
    @SerializedName("jumpUrl") val jump_url: String? = null
)

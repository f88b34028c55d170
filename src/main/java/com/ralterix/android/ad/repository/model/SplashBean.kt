package com.ralterix.android.ad.repository.model

/** A self-served splash ad (answer of loadRandomSplash): title, picture (url) and where a tap leads. */
class SplashBean(
    val title: String? = null,
    val intro: String? = null,
    val url: String? = null,
    val jump_type: String? = null,
    val jump_url: String? = null
)

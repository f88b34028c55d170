package com.bytedance.awemeopen.bizmodels.feed

import java.io.Serializable
import unnamed.NameAlias

/**
 * Serializable feed model; name and icon default to "" but link defaults to null.
 */
data class OpenPlatformStruct(
    @field:NameAlias("name") val name: String? = "",
    @field:NameAlias("icon") val icon: String? = "",
    @field:NameAlias("link") val link: String? = null,
) : Serializable

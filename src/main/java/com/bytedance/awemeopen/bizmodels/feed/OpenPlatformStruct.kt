/*
 * Holds the name, icon and link read from the JSON keys of the same names; instances are
 * Serializable.
 */
package com.bytedance.awemeopen.bizmodels.feed

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class OpenPlatformStruct(
    @field:SerializedName("name") val name: String? = "",
    @field:SerializedName("icon") val icon: String? = "",
    @field:SerializedName("link") val link: String? = null,
) : Serializable

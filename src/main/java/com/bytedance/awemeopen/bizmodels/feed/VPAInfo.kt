/*
 * Maps show_opt_out_button and show_info_bar_type to a flag and an integer, defaulting to false
 * and 0.
 */
package com.bytedance.awemeopen.bizmodels.feed

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VPAInfo(
    @field:SerializedName("show_opt_out_button") val showOptOut: Boolean = false,
    @field:SerializedName("show_info_bar_type") val infoBarType: Int = 0,
) : Serializable

/*
 * Holds one hot search word that Gson reads from the JSON key w.
 */
package com.alrafen.callshow.bean

import com.google.gson.annotations.SerializedName

data class VideoHotWordBean(
    @SerializedName("w")
    val hotWord:String
)

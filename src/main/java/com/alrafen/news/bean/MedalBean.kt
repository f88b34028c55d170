package com.alrafen.news.bean

import com.google.gson.annotations.SerializedName

/**
 * 勋章bean
 */
data class MedalBean(
        val icon: String,
        val iconGrey: String,
        var receiveStatus: Int,
        val rewardPoint: Int,
        val title: String,
        @field:SerializedName("total") val maxProgress: Int
)

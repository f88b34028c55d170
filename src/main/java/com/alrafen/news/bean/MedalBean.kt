package com.alrafen.news.bean

import unnamed.NameAlias

/**
 * 勋章bean
 */
data class MedalBean(
        val icon: String,
        val iconGrey: String,
        var receiveStatus: Int,
        val rewardPoint: Int,
        val title: String,
        @field:NameAlias("total") val maxProgress: Int
)

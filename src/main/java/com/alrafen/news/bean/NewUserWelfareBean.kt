package com.alrafen.news.bean

import unnamed.NameAlias

/**
 * seeVideoTime carries the alias seeVideo; the other two aliases repeat their property names.
 */
data class NewUserWelfareBean(

    @NameAlias("receiveStatus")
    var receiveStatus: Int,
    @NameAlias("rewardPoint")
    val rewardPoint: Int,
    @NameAlias("seeVideo")
    val seeVideoTime: Int,

    )

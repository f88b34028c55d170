/*
 * Every field is mutable; extraRewardRandomInterval holds its integers in a mutable ArrayList.
 */
package com.alrafen.news.bean

data class ScratchCardParamBean(

    var extraRewardRandomInterval: ArrayList<Int>,
    var id: String,
    var img: String,
    var rewardPoint: Int,
    var rewardType: Int,
    var status: Int,

    )

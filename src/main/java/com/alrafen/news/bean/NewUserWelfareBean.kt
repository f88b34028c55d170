/*
 * Holds three integers; Gson maps the JSON key seeVideo to seeVideoTime, and only receiveStatus is
 * mutable.
 */
package com.alrafen.news.bean

import com.google.gson.annotations.SerializedName

data class NewUserWelfareBean(

    @SerializedName("receiveStatus")
    var receiveStatus: Int,
    @SerializedName("rewardPoint")
    val rewardPoint: Int,
    @SerializedName("seeVideo")
    val seeVideoTime: Int,

    )

package com.alrafen.news.bean

/**
 * The account as the server returns it on every login (tourist, phone, WeChat): the token that
 * signs later requests, the profile, the gold balance and the bindings.
 */
data class LoginInfoBean(
    val id: Int = 0,
    val token: String = "",
    val nickname: String = "",
    val headimgurl: String = "",
    val mobile: String = "",
    val bindWx: Int = 0,
    val bindMobile: Int = 0,
    val inviteCode: String = "",
    var point: Int = 0,
    var money: Double = 0.0,
    val continuityDays: Int = 0,
    val newUser: Int = 0,
    val hasWithdraw: Int = 0,
    val startDoublePoint: Int = 0
)

package com.alrafen.news.bean

/** The sign-in table (point/getEarnPointInfo): days in a row and whether today is signed. */
data class EarnGoldBean(
    var continuityDays: Int = 0,
    val signed: Int = 0,
    var doubleSigned: Int = 0,
    val point: Int = 0,
    val money: Double = 0.0,
    val doubleSignedSecret: String = ""
)

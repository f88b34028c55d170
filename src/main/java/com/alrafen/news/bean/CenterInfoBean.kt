package com.alrafen.news.bean

/** The video tab's header (center/centerInfo): balance and sign-in state. */
data class CenterInfoBean(
    val point: Int = 0,
    val money: Double = 0.0,
    val signed: Int = 0,
    val doubleSigned: Int = 0,
    val continuityDays: Int = 0
)

package com.alrafen.news.bean

/** The red-packet storm progress (point/barrierProgress). */
data class StormBean(
    val continuityNumber: Int = 0,
    val total: Int = 0,
    val status: Int = 0,
    val point: Int = 0,
    val money: Double = 0.0
)

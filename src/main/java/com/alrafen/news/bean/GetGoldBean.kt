package com.alrafen.news.bean

/** The answer of a doubled reward (point/receiveDoublePoint). */
data class GetGoldBean(
    val receivePoint: Int = 0,
    val point: Int = 0,
    val money: Double = 0.0
)

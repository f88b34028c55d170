package com.alrafen.news.bean

/** A gold change answered by every reward call: the amount received, the new balance, and the secret that doubles it. */
data class ReceiveGoldData(
    val receivePoint: Int = 0,
    val point: Int = 0,
    val money: Double = 0.0,
    val doublePointSecret: String = "",
    val accessDoublePoint: Int = 0,
    val continuityDays: Int = 0,
    val status: Int = 0,
    val tips: String = ""
)

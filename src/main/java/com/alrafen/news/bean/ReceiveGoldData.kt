package com.alrafen.news.bean

/** A gold change answered by every reward call: the amount received, the new balance, and the secret that doubles it. */
data class ReceiveGoldData(
    var receivePoint: Int = 0,
    var point: Int = 0,
    var money: Double = 0.0,
    var doublePointSecret: String = "",
    var accessDoublePoint: Int = 0,
    var continuityDays: Int = 0,
    var status: Int = 0,
    var tips: String = "",
    var accountType: Int = 0
)

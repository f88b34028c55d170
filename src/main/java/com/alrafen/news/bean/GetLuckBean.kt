package com.alrafen.news.bean

/** A lucky-wheel draw: the prize index, the gold and the draws left today. */
data class GetLuckBean(
    val index: Int = 0,
    val receivePoint: Int = 0,
    val point: Int = 0,
    val money: Double = 0.0,
    val doublePointSecret: String = "",
    val todayLeftNumber: Int = 0,
    val timeSlot: Int = 0,
    val mobileFragment: Int = 0,
    val receiveMobileFragment: Int = 0
)

package com.alrafen.news.bean

/** The lucky wheel (turntable/info): draws left, extra draws by video left, and the prizes. */
data class LuckBean(
    var todayLeftNumber: Int = 0,
    var remainNumber: Int = 0,
    var timeSlot: Int = 0,
    var mobileFragment: Int = 0,
    val list: List<Prize> = emptyList(),
    val point: Int = 0,
    val money: Double = 0.0
) {
    data class Prize(val index: Int = 0, val point: Int = 0)
}

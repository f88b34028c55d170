package com.alrafen.news.bean

/** The gold account (center/pointInfo): balance, its cash value, today's and total gold, the log. */
data class PointInfoBean(
    var point: Int = 0,
    var money: Double = 0.0,
    val todayPoint: Int = 0,
    val totalPoint: Int = 0,
    val continuityDays: Int = 0,
    val signed: Int = 0,
    val status: Int = 0,
    val pointLog: List<PointLog> = emptyList(),
    var receivePoint: Int = 0
) {
    data class PointLog(val title: String = "", val point: Int = 0, val createTime: Long = 0)
}

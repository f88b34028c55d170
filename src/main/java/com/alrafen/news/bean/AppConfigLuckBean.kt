package com.alrafen.news.bean

/** The lucky wheel's prize table (LuckActivity): a prize is gold (type 1) or phone fragments (type 2), number of them, with its draw weights. */
class AppConfigLuckBean {
    data class TurntableDrawParams(val type: Int = 0, val number: Long = 0, val weight: Double = 0.0, val twoWeight: Double = 0.0)
}

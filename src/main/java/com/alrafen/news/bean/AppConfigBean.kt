package com.alrafen.news.bean

/** Start-up settings from common/initialize/info. */
data class AppConfigBean(
    val idiomExtraRewardParams: String? = null,
    val idiomDailyLimit: Int = 0,
    val nextInsertDelaySeconds: Int = 0,
    val nextInfoDelaySeconds: Int = 0,
    val newGiftMoney: String? = null
)

package com.alrafen.news.model

/** The last withdraw and its state (withdraw/queryResult). */
data class WithdrawLogBean(
    val hasWithdraw: Int = 0,
    val status: Int = 0,
    val amount: String = "",
    val msg: String = "",
    val id: Long? = null,
    val withdrawStatus: Int = 0,
    val retryStatus: Int = 0,
    val withdrawMoney: String? = null,
    val applyFailReason: String? = null,
    val failReason: String? = null,
    val realName: String? = null,
    val mobile: String? = null,
    val idCardNo: String? = null
)

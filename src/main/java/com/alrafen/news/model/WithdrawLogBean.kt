package com.alrafen.news.model

/** The last withdraw and its state (withdraw/queryResult). */
data class WithdrawLogBean(
    val hasWithdraw: Int = 0,
    val status: Int = 0,
    val amount: String = "",
    val msg: String = ""
)

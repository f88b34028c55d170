package com.alrafen.news.model

/** The withdraw countdown settings, read from the same answer as WithdrawMethod. */
data class WithdrawCountDown(
    val countdown: Long = 0,
    val testWithdrawCountdown: Long = 0,
    val countdownLimitTime: Long = 0
)

package com.alrafen.news.model

/** How withdraws are paid out (withdrawApply/getWithdrawMethod). */
data class WithdrawMethod(val withdrawMethod: Int = 0)

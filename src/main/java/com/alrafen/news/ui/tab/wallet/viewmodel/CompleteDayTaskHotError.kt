package com.alrafen.news.ui.tab.wallet.viewmodel

// Errors while completing the hot day task are ignored.
internal suspend fun completeDayTaskHotError(error: Throwable) {
}

package com.alrafen.news.ui.tab.wallet.ui

import unnamed.OneArgFunction

/**
 * Used where a completion result needs no UI, such as DayTaskVideoRefreshAction.
 */
internal object NoOpGoldHandler : OneArgFunction {
    override fun invoke(value: Any?): Unit = Unit
}

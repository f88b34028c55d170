package com.alrafen.news.ui.tab.wallet.ui


/**
 * Used where a completion result needs no UI, such as DayTaskVideoRefreshAction.
 */
internal object NoOpGoldHandler : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit = Unit
}

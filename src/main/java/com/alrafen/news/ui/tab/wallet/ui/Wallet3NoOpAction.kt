package com.alrafen.news.ui.tab.wallet.ui

import unnamed.ZeroArgFunction

/**
 * Callback that does nothing and returns Unit, for calls that require a ZeroArgFunction.
 */
object Wallet3NoOpAction : ZeroArgFunction {
    override fun invoke(): Any? = Unit
}

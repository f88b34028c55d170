package com.alrafen.news.ui.tab.wallet.ui

import unnamed.ZeroArgFunction

/**
 * Callback that does nothing and returns Unit, for calls that require a ZeroArgFunction.
 */
object SettingNoOpAction : ZeroArgFunction {
    override fun invoke(): Any? = Unit
}

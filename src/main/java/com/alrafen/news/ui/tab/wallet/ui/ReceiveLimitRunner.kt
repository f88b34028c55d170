package com.alrafen.news.ui.tab.wallet.ui

import unnamed.ZeroArgFunction

/**
 * Only forwards to the shared limit action, returning Unit.
 */
internal class ReceiveLimitRunner(private val onReceiveLimit: ZeroArgFunction) : ZeroArgFunction {
    override fun invoke(): Any {
        onReceiveLimit.invoke()
        return Unit
    }
}

package com.alrafen.news.ui.tab.wallet.ui

import unnamed.ZeroArgFunction

/**
 * Only forwards to the callback given at construction and keeps no fragment reference.
 */
internal class SeeVideoRewardAdAction(
    private val onAdFinished: ZeroArgFunction
) : ZeroArgFunction {
    override fun invoke(): Unit {
        onAdFinished.invoke()
    }
}

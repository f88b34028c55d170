package com.alrafen.news.ui.other.activity

import unnamed.ZeroArgFunction

/**
 * Does nothing and returns Unit, for callers that require a callback.
 */
internal object RewardSettingEmptyAction : ZeroArgFunction {
    override fun invoke(): Any? {
        return Unit
    }
}

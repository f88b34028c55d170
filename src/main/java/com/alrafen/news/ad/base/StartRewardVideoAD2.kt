package com.alrafen.news.ad.base

import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class StartRewardVideoAD2(
    private val onReward: ZeroArgFunction,
    private val always: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * onReward runs before always; an exception from onReward skips always.
     */
    override fun invoke(): UnitValue {
        onReward.invoke()
        always.invoke()
        return UnitValue.INSTANCE
    }
}

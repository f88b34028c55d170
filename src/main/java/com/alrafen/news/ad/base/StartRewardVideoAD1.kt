package com.alrafen.news.ad.base

import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class StartRewardVideoAD1(private val onShow: ZeroArgFunction) : ZeroArgFunction {
    /**
     * Forwards to onShow on the calling thread, with no thread switch.
     */
    override fun invoke(): UnitValue {
        onShow.invoke()
        return UnitValue.INSTANCE
    }
}

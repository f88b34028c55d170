package com.alrafen.news.ad.base

import unnamed.OneArgFunction
import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class StartRewardVideoAD3(
    private val inValid: ZeroArgFunction,
    private val always: ZeroArgFunction
) : OneArgFunction {
    /**
     * The failure code is ignored; inValid runs, then always, as on the reward path.
     */
    override fun invoke(code: Any?): UnitValue {
        inValid.invoke()
        always.invoke()
        return UnitValue.INSTANCE
    }
}

package com.alrafen.news.ad.base

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class StartRewardVideoAD2(
    private val onReward: Function0,
    private val always: Function0
) : Function0 {
    /**
     * onReward runs before always; an exception from onReward skips always.
     */
    override fun invoke(): Unit {
        onReward.invoke()
        always.invoke()
        return Unit.INSTANCE
    }
}

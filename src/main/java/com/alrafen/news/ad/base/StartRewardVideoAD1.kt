/*
 * Reward-video show callback that forwards straight to onShow on the calling thread.
 */
package com.alrafen.news.ad.base

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class StartRewardVideoAD1(private val onShow: Function0<Unit>) : Function0<Unit> {
    override fun invoke(): Unit {
        onShow.invoke()
        return Unit
    }
}

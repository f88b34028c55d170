/*
 * Reward callback that runs onReward and then always, so the shared completion hook follows the
 * reward.
 */
package com.alrafen.news.ad.base

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class StartRewardVideoAD2(
    private val onReward: Function0<Unit>,
    private val always: Function0<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        onReward.invoke()
        always.invoke()
        return Unit
    }
}

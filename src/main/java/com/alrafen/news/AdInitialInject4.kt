package com.alrafen.news

import org.koin.core.component.KoinComponent
import unnamed.RewardVideoTipHolder

/**
 * Resolves RewardVideoTipHolder from the root scope, with no qualifier or parameters.
 */
class AdInitialInject4(
    private val component: KoinComponent,
) : Function0<RewardVideoTipHolder> {
    override operator fun invoke(): RewardVideoTipHolder =
        component.getKoin().get(RewardVideoTipHolder::class, null, null)
}

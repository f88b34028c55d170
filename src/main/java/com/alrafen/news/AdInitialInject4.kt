package com.alrafen.news

import org.koin.core.component.KoinComponent
import unnamed.RewardTipHolder

/**
 * Resolves RewardTipHolder from the root scope, with no qualifier or parameters.
 */
class AdInitialInject4(
    private val component: KoinComponent,
) : Function0<RewardTipHolder> {
    override operator fun invoke(): RewardTipHolder =
        component.getKoin().scopeRegistry.rootScope.get(RewardTipHolder::class, null, null)
}

package com.alrafen.news

import unnamed.DiComponent
import unnamed.RewardTipHolder
import unnamed.ScopeRegistry

/**
 * Resolves RewardTipHolder from the root scope, with no qualifier or parameters.
 */
class AdInitialInject4(
    private val component: DiComponent,
) : Function0<RewardTipHolder> {
    override operator fun invoke(): RewardTipHolder =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, RewardTipHolder::class, null)
}

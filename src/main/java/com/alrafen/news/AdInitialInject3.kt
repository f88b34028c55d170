package com.alrafen.news

import unnamed.AdTipHolder
import org.koin.core.component.KoinComponent

/**
 * Resolves AdTipHolder from the root scope, with no qualifier or parameters.
 */
class AdInitialInject3(
    private val component: KoinComponent,
) : Function0<AdTipHolder> {
    override operator fun invoke(): AdTipHolder =
        component.getKoin().get(AdTipHolder::class, null, null)
}

package com.alrafen.news

import unnamed.ConfigConstants2
import org.koin.core.component.KoinComponent

/**
 * Resolves ConfigConstants2 from the root scope, with no qualifier or parameters.
 */
class AdInitialInject3(
    private val component: KoinComponent,
) : Function0<ConfigConstants2> {
    override operator fun invoke(): ConfigConstants2 =
        component.getKoin().scopeRegistry.rootScope.get(ConfigConstants2::class, null, null)
}

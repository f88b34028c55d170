package com.alrafen.news

import unnamed.ConfigConstants2
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Resolves ConfigConstants2 from the root scope, with no qualifier or parameters.
 */
class AdInitialInject3(
    private val component: DiComponent,
) : Function0<ConfigConstants2> {
    override operator fun invoke(): ConfigConstants2 =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, ConfigConstants2::class, null)
}

package com.alrafen.news

import unnamed.AdSettings
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Resolves AdSettings from the component's root scope, with no qualifier or parameters.
 */
class AdInitialInject2(
    private val component: DiComponent,
) : Function0<AdSettings> {
    override operator fun invoke(): AdSettings =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, AdSettings::class, null)
}

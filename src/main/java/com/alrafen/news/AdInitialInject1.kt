package com.alrafen.news

import com.alrafen.news.ad.AppInfoProviderImpl
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Resolves AppInfoProviderImpl from the component's root scope, with no qualifier or parameters.
 */
class AdInitialInject1(
    private val component: DiComponent,
) : Function0<AppInfoProviderImpl> {
    override operator fun invoke(): AppInfoProviderImpl =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, AppInfoProviderImpl::class, null)
}

package com.alrafen.news

import unnamed.AnalyticsConfig
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Resolves AnalyticsConfig from the root scope, with no qualifier or parameters.
 */
class AppInitialInject1(
    private val component: DiComponent,
) : Function0<AnalyticsConfig> {
    override operator fun invoke(): AnalyticsConfig =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, AnalyticsConfig::class, null)
}

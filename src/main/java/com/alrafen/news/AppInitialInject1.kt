/*
 * Resolves AnalyticsConfig from the Koin root scope with no qualifier or parameters, on each call.
 */
package com.alrafen.news

import unnamed.AnalyticsConfig
import org.koin.core.component.KoinComponent

class AppInitialInject1(
    private val component: KoinComponent,
) : Function0<AnalyticsConfig> {
    override operator fun invoke(): AnalyticsConfig =
        component.getKoin().get(AnalyticsConfig::class, null, null)
}

/*
 * Resolves AppInfoProviderImpl from the Koin root scope with no qualifier or parameters; it fails
 * if nothing is registered.
 */
package com.alrafen.news

import com.alrafen.news.ad.AppInfoProviderImpl
import org.koin.core.component.KoinComponent

class AdInitialInject1(
    private val component: KoinComponent,
) : Function0<AppInfoProviderImpl> {
    override operator fun invoke(): AppInfoProviderImpl =
        component.getKoin().get(AppInfoProviderImpl::class, null, null)
}

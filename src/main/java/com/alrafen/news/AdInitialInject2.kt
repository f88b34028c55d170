/*
 * Resolves AdSettings from the Koin root scope, without qualifier or parameters, each time it is
 * invoked.
 */
package com.alrafen.news

import unnamed.AdSettings
import org.koin.core.component.KoinComponent

class AdInitialInject2(
    private val component: KoinComponent,
) : Function0<AdSettings> {
    override operator fun invoke(): AdSettings =
        component.getKoin().get(AdSettings::class, null, null)
}

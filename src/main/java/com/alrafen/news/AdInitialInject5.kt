/*
 * Resolves ChannelProvider from the Koin root scope with no qualifier or parameters, on every
 * invoke call.
 */
package com.alrafen.news

import unnamed.ChannelProvider
import org.koin.core.component.KoinComponent

class AdInitialInject5(
    private val component: KoinComponent,
) : Function0<ChannelProvider> {
    override operator fun invoke(): ChannelProvider =
        component.getKoin().get(ChannelProvider::class, null, null)
}

package com.alrafen.news

import unnamed.ChannelProvider
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Resolves ChannelProvider from the root scope, with no qualifier or parameters.
 */
class AdInitialInject5(
    private val component: DiComponent,
) : Function0<ChannelProvider> {
    override operator fun invoke(): ChannelProvider =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, ChannelProvider::class, null)
}

package com.alrafen.news

import com.alrafen.news.ui.splash.SplashViewModel
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Resolves SplashViewModel from the component's root scope, with no qualifier or parameters.
 */
class AppInitialInject2(
    private val component: DiComponent,
) : Function0<SplashViewModel> {
    override operator fun invoke(): SplashViewModel =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, SplashViewModel::class, null)
}

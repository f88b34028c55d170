/*
 * Resolves SplashViewModel from the Koin root scope with no qualifier or parameters; it fails if
 * nothing is registered.
 */
package com.alrafen.news

import com.alrafen.news.ui.splash.SplashViewModel
import org.koin.core.component.KoinComponent

class AppInitialInject2(
    private val component: KoinComponent,
) : Function0<SplashViewModel> {
    override operator fun invoke(): SplashViewModel =
        component.getKoin().get(SplashViewModel::class, null, null)
}

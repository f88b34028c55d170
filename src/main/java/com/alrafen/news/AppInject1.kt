/*
 * Resolves CrashHandler from the Koin root scope with no qualifier or parameters when invoked.
 */
package com.alrafen.news

import unnamed.CrashHandler
import org.koin.core.component.KoinComponent

class AppInject1(
    private val component: KoinComponent,
) : Function0<CrashHandler> {
    override operator fun invoke(): CrashHandler =
        component.getKoin().get(CrashHandler::class, null, null)
}

package com.alrafen.news

import unnamed.CrashHandler
import unnamed.DiComponent
import unnamed.ScopeRegistry

/**
 * Initializer for App.appComponent; resolves CrashHandler from the root scope.
 */
class AppInject1(
    private val component: DiComponent,
) : Function0<CrashHandler> {
    override operator fun invoke(): CrashHandler =
        (component.koinHolder().scopeStore as ScopeRegistry).rootScope.get(null, CrashHandler::class, null)
}

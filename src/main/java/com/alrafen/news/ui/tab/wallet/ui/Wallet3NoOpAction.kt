package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.functions.Function0

/**
 * Callback that does nothing and returns Unit, for calls that require a Function0.
 */
object Wallet3NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}

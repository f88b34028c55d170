/*
 * Singleton callback that ignores its value, so a null value never throws here.
 */
package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.functions.Function1

internal object NoOpGoldHandler : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit = Unit
}

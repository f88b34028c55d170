/*
 * Forwards invocation to the wrapped callback and discards whatever it returns.
 */
package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.functions.Function0

internal class SeeVideoRewardAdAction(
    private val onAdFinished: Function0<*>
) : Function0<Unit> {
    override fun invoke(): Unit {
        onAdFinished.invoke()
    }
}

/*
 * Wraps a no-argument action so the view model can call it when the claim limit is hit. It runs
 * the action and returns Unit.
 */
package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal class FloatReceiveLimitCallback(
    private val onReceiveLimit: Function0<*>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        onReceiveLimit.invoke()
        return Unit
    }
}

/*
 * Wraps another no-argument callback, runs it, and returns Unit in place of its result.
 */
package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.functions.Function0

internal class ReceiveLimitRunner(private val onReceiveLimit: Function0<*>) : Function0<Any> {
    override fun invoke(): Any {
        onReceiveLimit.invoke()
        return Unit
    }
}

package com.alrafen.news.ui.tab.wallet.ui

import kotlin.jvm.internal.Lambda
import unnamed.NoResult
import unnamed.ZeroArgFunction

/**
 * Limit path. It runs the same action as a success whose nextReceive is false.
 */
internal class FloatReceiveLimitCallback(
    private val onReceiveLimit: ZeroArgFunction
) : Lambda<Any>(0), ZeroArgFunction {
    override fun invoke(): Any {
        onReceiveLimit.invoke()
        return NoResult.INSTANCE
    }
}

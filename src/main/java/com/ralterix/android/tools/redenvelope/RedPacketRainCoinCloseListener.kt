/*
 * Finishes the helper's activity when invoked, ignoring the argument and returning Unit to fit a
 * one-argument callback.
 */
package com.ralterix.android.tools.redenvelope

import kotlin.jvm.functions.Function1
import kotlin.Unit

private class RedPacketRainCoinCloseListener(
    private val helper: RedPacketRainCoinHelper
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        helper.activity.finish()
        return Unit
    }

}

/*
 * Dismisses the holder's dialog, then invokes the holder's listener; the argument is ignored and
 * Unit returned to fit a one-argument callback.
 */
package com.ralterix.android.tools.redenvelope

import kotlin.jvm.functions.Function1
import kotlin.Unit

private class RedPacketRainDoubleCoinRewardListener(
    private val holder: RedPacketRainDoubleCoinHolder
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        holder.dialog.dismiss()
        holder.listener.invoke()
        return Unit
    }

}

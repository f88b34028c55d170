/*
 * Dismisses the given coin dialog first, then finishes the holder's activity; the argument is
 * ignored and Unit returned for a one-argument callback.
 */
package com.ralterix.android.tools.redenvelope

import kotlin.jvm.functions.Function1
import kotlin.Unit

private class RedPacketRainDoubleCoinDismissListener(
    private val dialog: CoinAdBottomDialog,
    private val holder:RedPacketRainDoubleCoinHolder
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        dialog.dismiss()
        holder.activity.finish()
        return Unit
    }
}

package com.ralterix.android.tools.redenvelope

import kotlin.jvm.functions.Function1
import unnamed.VoidResult

private class RedPacketRainDoubleCoinDismissListener(
    private val dialog: CoinAdBottomDialog,
    private val holder:RedPacketRainDoubleCoinHolder
) : Function1 {
    /**
     * Closes the dialog first, then finishes the holder's activity; the argument is ignored.
     */
    override operator fun invoke(p1: Any?): Any? {
        dialog.dismiss()
        holder.activity.finish()
        return VoidResult.INSTANCE
    }
}

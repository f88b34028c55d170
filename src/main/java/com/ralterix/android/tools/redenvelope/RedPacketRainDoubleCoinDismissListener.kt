package com.ralterix.android.tools.redenvelope

import unnamed.OneArgFunction
import unnamed.VoidResult

private class RedPacketRainDoubleCoinDismissListener(
    private val dialog: CoinAdBottomDialog,
    private val holder:RedPacketRainDoubleCoinHolder
) : OneArgFunction {
    /**
     * Closes the dialog first, then finishes the holder's activity; the argument is ignored.
     */
    override operator fun invoke(p1: Any?): Any? {
        dialog.dismiss()
        holder.activity.finish()
        return VoidResult.INSTANCE
    }
}

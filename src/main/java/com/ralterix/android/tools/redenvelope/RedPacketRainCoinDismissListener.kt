package com.ralterix.android.tools.redenvelope

import unnamed.OneArgFunction
import unnamed.VoidResult

private class RedPacketRainCoinDismissListener(
    private val dialog: CoinAdBottomDialog,
    private val helper: RedPacketRainCoinHelper
) : OneArgFunction {
    /**
     * Closes the dialog before finishing the activity; the argument is never used.
     */
    override operator fun invoke(p1: Any?): Any? {
        dialog.dismiss()
        helper.activity.finish()
        return VoidResult.INSTANCE
    }
}

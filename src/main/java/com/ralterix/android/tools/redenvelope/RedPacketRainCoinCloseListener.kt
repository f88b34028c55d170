package com.ralterix.android.tools.redenvelope

import unnamed.OneArgFunction
import unnamed.VoidResult

private class RedPacketRainCoinCloseListener(
    private val helper: RedPacketRainCoinHelper
) : OneArgFunction {
    /**
     * Finishes the helper's activity and ignores the argument it is called with.
     */
    override operator fun invoke(p1: Any?): Any? {
        helper.activity.finish()
        return VoidResult.INSTANCE
    }

}

package com.ralterix.android.tools.redenvelope

import kotlin.jvm.functions.Function1
import unnamed.VoidResult

private class RedPacketRainDoubleCoinRewardListener(
    private val holder: RedPacketRainDoubleCoinHolder
) : Function1 {
    /**
     * Dismisses the dialog before running the reward callback; the argument is never read.
     */
    override operator fun invoke(p1: Any?): Any? {
        holder.mDialog.dismiss()
        holder.rewardListener.invoke()
        return VoidResult.INSTANCE
    }

}

package com.alrafen.news.ad.base

import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class AdStartInterstitial2(
    private val adStartFlow: AdBridgeDelegate,
    private val onShow: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Runs onShow on the activity's UI thread, whatever thread invokes this.
     */
    override fun invoke(): UnitValue {
        adStartFlow.activity.runOnUiThread { onShow.invoke() }
        return UnitValue.INSTANCE
    }
}

package com.alrafen.news.ad.base

import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class AdStartInterstitial3(
    private val adStartFlow: AdBridgeDelegate,
    private val onClose: ZeroArgFunction
) : ZeroArgFunction {
    /**
     * Runs onClose on the activity's UI thread, whatever thread invokes this.
     */
    override fun invoke(): UnitValue {
        adStartFlow.activity.runOnUiThread { onClose.invoke() }
        return UnitValue.INSTANCE
    }
}

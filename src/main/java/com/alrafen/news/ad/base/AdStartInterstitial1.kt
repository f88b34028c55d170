package com.alrafen.news.ad.base

import unnamed.OneArgFunction
import unnamed.UnitValue
import unnamed.ZeroArgFunction

internal class AdStartInterstitial1(
    private val adStartFlow: AdBridgeDelegate,
    private val onLoaded: ZeroArgFunction
) : OneArgFunction {
    /**
     * The loaded value is ignored; onLoaded runs on the activity's UI thread.
     */
    override fun invoke(value: Any?): UnitValue {
        val ctx = adStartFlow.activity
        ctx.runOnUiThread { onLoaded.invoke() }
        return UnitValue.INSTANCE
    }
}

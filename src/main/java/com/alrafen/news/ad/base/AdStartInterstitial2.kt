/*
 * Interstitial show callback that posts onShow to the UI thread of the delegate's current
 * activity.
 */
package com.alrafen.news.ad.base

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class AdStartInterstitial2(
    private val adStartFlow: AdBridgeDelegate,
    private val onShow: Function0<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        adStartFlow.activity.runOnUiThread { onShow.invoke() }
        return Unit
    }
}

/*
 * Interstitial close callback that posts onClose to the UI thread of the delegate's current
 * activity.
 */
package com.alrafen.news.ad.base

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class AdStartInterstitial3(
    private val adStartFlow: AdBridgeDelegate,
    private val onClose: Function0<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        adStartFlow.activity.runOnUiThread { onClose.invoke() }
        return Unit
    }
}

/*
 * Interstitial load callback that ignores its argument and posts onLoaded to the UI thread of the
 * delegate's activity, so the caller's callback can safely update views.
 */
package com.alrafen.news.ad.base

import kotlin.jvm.functions.Function1
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class AdStartInterstitial1(
    private val adStartFlow: AdBridgeDelegate,
    private val onLoaded: Function0<Unit>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val ctx = adStartFlow.activity
        ctx.runOnUiThread { onLoaded.invoke() }
        return Unit
    }
}

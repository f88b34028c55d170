package com.alrafen.news.ui.tab.wallet.ui

import android.widget.TextView
import unnamed.NumberUtils
import kotlin.jvm.functions.Function0

internal class FloatPackageReceiver(
    private val fragment: WalletFragment,
    private val floatView: TextView
) : Function0 {
    override fun invoke(): Any {
        // Math.random() is in [0, 1), so the raw point is 1500 to 1999 before roundTo.
        val point = NumberUtils.roundTo((Math.random() * 500 + 1500).toInt(), 6)
        // Both callbacks share this one limit action.
        val onReceiveLimit = OnReceiveLimitAction(fragment)
        fragment.mViewModel.receiveFloatPackagePoint(
            point,
            ReceiveLimitRunner(onReceiveLimit),
            FloatReceiveCallback(floatView, fragment, onReceiveLimit)
        )
        return Unit
    }
}

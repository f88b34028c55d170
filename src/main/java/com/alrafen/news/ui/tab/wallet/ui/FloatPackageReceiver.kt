package com.alrafen.news.ui.tab.wallet.ui

import android.widget.TextView
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.internal.Lambda
import unnamed.RewardPointUtil
import kotlin.jvm.functions.Function0

internal class FloatPackageReceiver(
    private val fragment: HotVideoEarnFragment,
    private val floatView: TextView
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The raw value is 1500 to 1999 before adjust; for example, a random 0.25 gives 1500 + 125
        // = 1625.
        val value = RewardPointUtil.calculatePoint((Math.random() * 500 + 1500).toInt(), 6)
        // One action instance serves both the limit callback and the success callback.
        val onReceiveLimit = ReceiveLimitAction(fragment)
        val onLimit = FloatReceiveLimitCallback(onReceiveLimit)
        val onSuccess = FloatReceiveCallback(floatView, fragment, onReceiveLimit)
        (fragment.mViewModel as WalletViewModel).receiveFloatPackagePoint(value, onLimit::invoke, onSuccess::invoke)
        return Unit
    }
}

internal class WalletFloatPackageReceiver(
    private val fragment: WalletFragment,
    private val floatView: TextView
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Math.random() is in [0, 1), so the raw point is 1500 to 1999 before roundTo.
        val point = RewardPointUtil.calculatePoint((Math.random() * 500 + 1500).toInt(), 6)
        // Both callbacks share this one limit action.
        val onReceiveLimit = OnReceiveLimitAction(fragment)
        fragment.mViewModel.receiveFloatPackagePoint(
            point,
            ReceiveLimitRunner(onReceiveLimit)::invoke,
            WalletFloatReceiveCallback(floatView, fragment, onReceiveLimit)
        )
        return Unit
    }
}

/*
 * Starts a float-package claim for one float view. It picks a random base amount and sends it to
 * the view model with two callbacks.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.widget.TextView

import unnamed.RewardPointUtil

class ReceiveFloatPackageAction(
    private val fragment: EarnFragment,
    private val floatView: TextView
) : () -> Unit {
    override fun invoke() {
        // (Math.random() * 500).toInt() is 0..499, so the base is 1500..1999 before calculatePoint
        // scales it with 6.
        val gold = RewardPointUtil.calculatePoint((Math.random() * 500).toInt() + 1500, 6)
        // One ReceiveLimitReached instance serves both as the forwarded second argument and inside
        // the success callback, so both paths hide the same views.
        val onReceiveLimit = ReceiveLimitReached(fragment)
        fragment.mViewModel.receiveFloatPackagePoint(
            gold,
            ReceiveLimitForwarder(onReceiveLimit),
            ReceiveFloatPackageCallback(
                floatView,
                fragment,
                onReceiveLimit
            )
        )
    }

}

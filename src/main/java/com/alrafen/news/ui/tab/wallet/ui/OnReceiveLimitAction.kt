package com.alrafen.news.ui.tab.wallet.ui

import android.view.View
import com.alrafen.news.databinding.FragmentWalletBinding
import com.alrafen.news.util.MmkvUtil
import kotlin.jvm.functions.Function0

internal class OnReceiveLimitAction(private val fragment: WalletFragment) : Function0<Unit> {
    override fun invoke(): Unit {
        // Records when the maximum was reached, then hides all three float views, not only the
        // tapped one.
        MmkvUtil.put(System.currentTimeMillis(), "float_package_reached_max_time")
        (fragment.mDataBinding as FragmentWalletBinding).tvOne.visibility = View.GONE
        (fragment.mDataBinding as FragmentWalletBinding).tvTwo.visibility = View.GONE
        (fragment.mDataBinding as FragmentWalletBinding).tvThree.visibility = View.GONE
        return Unit
    }
}

/*
 * Marks the float-package limit as reached. It stores the current time in MMKV under
 * float_package_reached_max_time and hides all three float text views.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.view.View

import com.alrafen.news.util.MmkvUtil

class ReceiveLimitReached(private val fragment: EarnFragment) : () -> Unit {
    override fun invoke() {
        MmkvUtil.put(System.currentTimeMillis(), "float_package_reached_max_time")
        fragment.mDataBinding.tvFloatA.visibility = View.GONE
        fragment.mDataBinding.tvFloatB.visibility = View.GONE
        fragment.mDataBinding.tvFloatC.visibility = View.GONE
    }

}

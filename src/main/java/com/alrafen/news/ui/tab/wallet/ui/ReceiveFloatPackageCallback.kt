/*
 * Handles a successful float-package claim. It finds which of the three float views was tapped and
 * stores that view's claim time and a 600 cooldown in MMKV. It then resets the view's text to the
 * countdown label and shows the gold dialog. If the server says no further claim is allowed, it
 * runs the limit handler.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.widget.TextView

import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.util.MmkvUtil

import unnamed.CountdownFormatter

class ReceiveFloatPackageCallback(
    private val floatView: TextView,
    private val fragment: EarnFragment,
    private val onReceiveLimit: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val gold = p1 as LimitReceivePointBean
        // Matches by equality against the binding's views. A view that is none of the three saves
        // nothing, but its text, the dialog and the limit check still run.
        when (floatView) {
            fragment.mDataBinding.tvFloatA -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                MmkvUtil.put(600L, "float_package_cool_down_time_a")
            }
            fragment.mDataBinding.tvFloatB -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_b")
                MmkvUtil.put(600L, "float_package_cool_down_time_b")
            }
            fragment.mDataBinding.tvFloatC -> {
                MmkvUtil.put(System.currentTimeMillis(), "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
                MmkvUtil.put(600L, "float_package_cool_down_time_c")
            }
        }
        // Uses the same 600L value that was stored as the cooldown, formatted by
        // CountdownFormatter.
        floatView.text = "看视频" + CountdownFormatter.formatTime(600L)
        with(EarnFragment) { fragment.showGetGoldDialog(gold.pointInfo) }
        // nextReceive false means the limit is reached, so the handler hides all three float
        // views.
        if (gold.nextReceive.not())
            onReceiveLimit()

    }

}

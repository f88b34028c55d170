package com.alrafen.news.ui.tab.wallet.ui

import android.widget.TextView
import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.databinding.FragmentWalletBinding
import com.alrafen.news.util.MmkvUtil
import unnamed.CountdownFormatter
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0

internal class FloatReceiveCallback(
    private val floatView: TextView,
    private val fragment: WalletFragment,
    private val onReceiveLimit: Function0
) : Function1 {
    /**
     * Success callback for a float package: records its receive time and a 600 cool-down, then
     * updates the label and points.
     */
    override fun invoke(o: Any): Any {
        val data = o as LimitReceivePointBean
        // Each float view keeps its own time and cool-down keys; a view matching none of the three
        // stores nothing but is still relabelled.
        when (floatView) {
            (fragment.mDataBinding as FragmentWalletBinding).tvFloatA -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                MmkvUtil.put(600L, "float_package_cool_down_time_a")
            }
            (fragment.mDataBinding as FragmentWalletBinding).tvFloatB -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_b")
                MmkvUtil.put(600L, "float_package_cool_down_time_b")
            }
            (fragment.mDataBinding as FragmentWalletBinding).tvFloatC -> {
                MmkvUtil.put(System.currentTimeMillis(), "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
                MmkvUtil.put(600L, "float_package_cool_down_time_c")
            }
        }
        // The label uses the same 600 as the stored cool-down; change both together.
        floatView.text = "看视频" + CountdownFormatter.format(600L)
        fragment.updatePointInfo(data.pointInfo)
        // When no further receive is allowed, hide every float view.
        if (!data.nextReceive) {
            onReceiveLimit.invoke()
        }
        return Unit
    }
}

package com.alrafen.news.ui.tab.wallet.ui

import android.widget.TextView
import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.databinding.FragmentEarnHotVideoBinding
import com.alrafen.news.util.MmkvUtil
import kotlin.jvm.internal.Lambda
import unnamed.CountdownFormatter
import kotlin.jvm.functions.Function0
import com.alrafen.news.databinding.FragmentWalletBinding

/**
 * Success handler for one float package. floatView decides which of the three cool-down key pairs
 * is written.
 */
internal class FloatReceiveCallback(
    private val floatView: TextView,
    private val fragment: HotVideoEarnFragment,
    private val onReceiveLimit: Function0<*>,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        // Any other payload type fails here with a ClassCastException.
        val data = it as LimitReceivePointBean
        // Start a 600 second cool-down for the float package that was received
        when (floatView) {
            (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvFloatA -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                MmkvUtil.put(600L, "float_package_cool_down_time_a")
            }
            (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvFloatB -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_b")
                MmkvUtil.put(600L, "float_package_cool_down_time_b")
            }
            (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvFloatC -> {
                MmkvUtil.put(System.currentTimeMillis(), "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
                MmkvUtil.put(600L, "float_package_cool_down_time_c")
            }
        }
        // The label counts down from the same 600 seconds stored above. A view other than A, B or
        // C gets the label but no stored cool-down.
        floatView.text = "看视频${CountdownFormatter.format(600L)}"
        fragment.showGetGoldDialog(data.pointInfo)
        // When nextReceive is false, no further package may be claimed, so every float is hidden.
        if (!data.nextReceive) {
            onReceiveLimit.invoke()
        }
        return Unit
    }
}

internal class WalletFloatReceiveCallback(
    private val floatView: TextView,
    private val fragment: WalletFragment,
    private val onReceiveLimit: Function0<*>
) : Function1<Any, Unit> {
    /**
     * Success callback for a float package: records its receive time and a 600 cool-down, then
     * updates the label and points.
     */
    override fun invoke(o: Any): Unit {
        val data = o as LimitReceivePointBean
        // Each float view keeps its own time and cool-down keys; a view matching none of the three
        // stores nothing but is still relabelled.
        when (floatView) {
            (fragment.mDataBinding as FragmentWalletBinding).tvOne -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_a")
                MmkvUtil.put(600L, "float_package_cool_down_time_a")
            }
            (fragment.mDataBinding as FragmentWalletBinding).tvTwo -> {
                MmkvUtil.put(System.currentTimeMillis(), "float_package_last_receive_time_b")
                MmkvUtil.put(600L, "float_package_cool_down_time_b")
            }
            (fragment.mDataBinding as FragmentWalletBinding).tvThree -> {
                MmkvUtil.put(System.currentTimeMillis(), "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
                MmkvUtil.put(600L, "float_package_cool_down_time_c")
            }
        }
        // The label uses the same 600 as the stored cool-down; change both together.
        floatView.text = "看视频" + CountdownFormatter.format(600L)
        fragment.showGetGoldDialog(data.pointInfo)
        // When no further receive is allowed, hide every float view.
        if (!data.nextReceive) {
            onReceiveLimit.invoke()
        }
        return Unit
    }
}

/*
 * Runs when the float package claim limit is reached on the hot video screen. It stamps the
 * current time under float_package_reached_max_time and sets all three float views to GONE, so
 * they also take no layout space.
 */
package com.alrafen.news.ui.tab.wallet.ui

import android.view.View
import com.alrafen.news.databinding.FragmentEarnHotVideoBinding
import com.alrafen.news.util.MmkvUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal class ReceiveLimitAction(
    private val fragment: HotVideoEarnFragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        MmkvUtil.put(System.currentTimeMillis(), "float_package_reached_max_time")
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvFloatA.visibility = View.GONE
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvFloatB.visibility = View.GONE
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvFloatC.visibility = View.GONE
        return Unit
    }
}

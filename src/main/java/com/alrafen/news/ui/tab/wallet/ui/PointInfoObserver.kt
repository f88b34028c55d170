/*
 * Observers for point info updates. Each serializes the PointInfoBean with the fragment's Gson and
 * stores it in MMKV under point_info_data, so both screens write one shared cached copy. The hot
 * video observer then writes point and money straight into its text views. The wallet observer
 * leaves the display to the fragment's refreshPointInfo.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.databinding.FragmentEarnHotVideoBinding
import com.alrafen.news.util.MmkvUtil
import kotlin.jvm.internal.Lambda
import unnamed.NoResult
import kotlin.jvm.functions.Function1

internal class PointInfoObserver(
    private val fragment: HotVideoEarnFragment
) : Lambda<Any>(1), Function1 {
    override fun invoke(it: Any?): Any {
        val data = it as PointInfoBean?
        MmkvUtil.put(fragment.gson.toJson(data), "point_info_data")
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).goldText.text = data!!.point.toString()
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).moneyText.text = data.money.toString()
        return NoResult.INSTANCE
    }
}

internal class WalletPointInfoObserver(private val fragment: WalletFragment) : Function1 {
    override fun invoke(o: Any): Any {
        val data = o as PointInfoBean
        val dataJson = fragment.gson.value.toJson(data)
        MmkvUtil.put(dataJson, "point_info_data")
        fragment.refreshPointInfo()
        return Unit
    }
}

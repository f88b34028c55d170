package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.databinding.FragmentEarnHotVideoBinding
import com.alrafen.news.util.MmkvUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class PointInfoObserver(
    private val fragment: HotVideoEarnFragment
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        // The JSON is stored before the non-null assertion. A null value is saved as the text
        // "null" and then throws at the assertion.
        val data = it as PointInfoBean?
        MmkvUtil.put(fragment.gson.toJson(data), "point_info_data")
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvGold.text = data!!.point.toString()
        (fragment.mDataBinding as FragmentEarnHotVideoBinding).tvMoney.text = data.money.toString()
        return Unit
    }
}

internal class WalletPointInfoObserver(private val fragment: WalletFragment) : Function1<Any, Unit> {
    override fun invoke(o: Any): Unit {
        val data = o as PointInfoBean
        val dataJson = fragment.gson.toJson(data)
        // Saved before refreshPointInfo runs, so the stored JSON already holds the new data.
        MmkvUtil.put(dataJson, "point_info_data")
        fragment.refreshPointInfo()
        return Unit
    }
}

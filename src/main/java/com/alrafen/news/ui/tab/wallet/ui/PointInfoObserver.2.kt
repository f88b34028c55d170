package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.util.MmkvUtil
import kotlin.jvm.functions.Function1

internal class PointInfoObserver(private val fragment: WalletFragment) : Function1 {
    override fun invoke(o: Any): Any {
        val data = o as PointInfoBean
        val dataJson = fragment.gson.value.toJson(data)
        // Saved before refreshPointInfo runs, so the stored JSON already holds the new data.
        MmkvUtil.put(dataJson, "point_info_data")
        fragment.refreshPointInfo()
        return Unit
    }
}

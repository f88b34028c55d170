/*
 * Writes a PointInfoBean as JSON through the fragment's gson to MMKV under point_info_data. Only
 * after that write does it call refreshPointInfo.
 */
package com.alrafen.news.ui.tab.wallet.ui

import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.util.MmkvUtil

class PointInfoSaver(private val fragment: EarnFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val bean = p1 as PointInfoBean
        MmkvUtil.put(fragment.gson.toJson(bean), "point_info_data")
        fragment.refreshPointInfo()
    }

}

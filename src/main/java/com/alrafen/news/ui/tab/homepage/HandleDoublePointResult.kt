/*
 * On success, tags the gold data with goldType, copies its money and point into pointInfo and
 * hands it to onSuccess; other results are ignored.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import unnamed.PointHolder.pointInfo

suspend fun handleDoublePointResult(it: Result<*>, goldType: Int, onSuccess: (Any) -> Unit) {
    if (it is Result.Success) {
        val data = it.data as ReceiveGoldData
        data.accountType = goldType
        pointInfo.money = data.money
        pointInfo.point = data.point
        onSuccess(data)
    }
}

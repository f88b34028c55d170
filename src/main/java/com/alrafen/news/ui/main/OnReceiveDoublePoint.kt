/*
 * Handles the double-point response. On success it sets accountType to the caller's goldType,
 * stores money and point in PointHolder, and then calls onSuccess. Any other result is ignored.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import unnamed.PointHolder

internal fun onReceiveDoublePoint(
    result: Result<ReceiveGoldData>,
    goldType: Int,
    onSuccess: (ReceiveGoldData) -> Unit
) {
    when (result) {
        is Result.Success -> {
            result.data.accountType = goldType
            PointHolder.pointInfo.money = result.data.money
            PointHolder.pointInfo.point = result.data.point

            onSuccess(result.data)
        }

        is Result.Failure -> {

        }
        else -> {}
    }
}

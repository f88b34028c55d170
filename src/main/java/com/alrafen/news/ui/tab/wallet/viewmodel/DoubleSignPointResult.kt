/*
 * On success, sets the data's account type to 1, copies money and point into the shared
 * PointHolder, flags double signing done, then calls onSuccess; any other result calls onFailure.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import unnamed.PointHolder
import unnamed.TaskCenterHolder

fun handleDoubleSignPointResult(
    result: Result<ReceiveGoldData>,
    onSuccess: (ReceiveGoldData) -> Unit,
    onFailure: () -> Unit
) {
    if (result is Result.Success) {
        result.data.accountType = 1
        PointHolder.pointInfo.money = result.data.money
        PointHolder.pointInfo.point = result.data.point
        TaskCenterHolder.taskCenterData.doubleSigned = 1
        onSuccess(result.data)
    } else {
        onFailure()
    }
}

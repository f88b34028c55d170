/*
 * Handles the double sign-in response. On success it sets accountType to 1, updates the
 * PointHolder balance, sets doubleSigned to 1 in the task center data, and then calls onSuccess.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import unnamed.PointHolder
import unnamed.TaskCenterHolder

internal fun onReceiveDoubleSignPoint(
    result: Result<ReceiveGoldData>,
    onSuccess: (ReceiveGoldData) -> Unit,
    onFailure: () -> Unit
) {
    when (result) {
        is Result.Success -> {
            result.data.accountType = 1
            PointHolder.pointInfo.money = result.data.money
            PointHolder.pointInfo.point = result.data.point
            TaskCenterHolder.taskCenterData.doubleSigned = 1
            onSuccess(result.data)
        }

        else -> {
            // Any result that is not a success, not only Failure, ends up here.
            onFailure()
        }
    }
}

/*
 * On a successful result, copies the returned point and money into the task center data and the
 * shared point holder, reassigns that data, then passes the reward to onSuccess; on any other
 * result nothing is done.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.net.Result
import unnamed.PointHolder

internal suspend fun WalletViewModel.handleDoublePointResult(result: Result<*>, onSuccess: (ReceiveGoldData) -> Unit) {
    if (result is Result.Success<*>) {
        // When there is no task center data, the holder is also left unchanged, but onSuccess
        // still runs.
        val value = taskCenterData.value as TaskCenterData?
        if (value != null) {
            value.point = (result.data as ReceiveGoldData).point
            // The task data keeps money as a string, while the holder gets the unconverted value.
            value.money = (result.data as ReceiveGoldData).money.toString()
            // Keep the shared point info in sync with the doubled reward
            PointHolder.pointInfo.money = (result.data as ReceiveGoldData).money
            PointHolder.pointInfo.point = (result.data as ReceiveGoldData).point
            taskCenterData.value = value
        }
        onSuccess(result.data as ReceiveGoldData)
    }
}

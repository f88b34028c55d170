/*
 * Fetches task-center data from the V4 endpoint with empty parameters, and applies a successful
 * result the same way as handleEarnPointInfo, plus posting an UpdateGoldEvent on the default event
 * bus.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.event.UpdateGoldEvent
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import unnamed.EventBusProvider
import unnamed.LogUtil
import unnamed.TaskCenterHolder

suspend fun WalletViewModel.fetchEarnPointInfoV2() = execute {
    getApi().getEarnPointInfoV4(hashMapOf())
}

internal fun WalletViewModel.handleEarnPointInfoV2(result: Result<*>) {
    when (result) {
        is Result.Success -> {
            TaskCenterHolder.taskCenterData = result.data as TaskCenterData
            taskCenterData.value = result.data as TaskCenterData
            // The event is posted after the holder and taskCenterData are set, so subscribers that
            // read either one see the new data; needSign is updated only afterward.
            EventBusProvider.getDefault().post(UpdateGoldEvent())
            needSign.value = (result.data as TaskCenterData).doubleSigned == 0
            LogUtil.log("WalletViewModel", "是否签到2" + ((result.data as TaskCenterData).doubleSigned == 0))
        }

        else -> Unit
    }
}

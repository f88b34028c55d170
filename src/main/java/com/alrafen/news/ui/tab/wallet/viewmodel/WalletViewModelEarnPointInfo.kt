/*
 * Applies a successful task-center result to the shared holder and this view model's observable
 * values; any other result changes nothing.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.net.Result
import unnamed.LogUtil
import unnamed.TaskCenterHolder

internal fun WalletViewModel.handleEarnPointInfo(result: Result<*>) {
    when (result) {
        is Result.Success -> {
            TaskCenterHolder.taskCenterData = result.data as TaskCenterData
            taskCenterData.value = result.data as TaskCenterData
            // needSign becomes true only when doubleSigned equals 0; any other value, such as 1,
            // gives false.
            needSign.value = (result.data as TaskCenterData).doubleSigned == 0
            LogUtil.log("WalletViewModel", "是否签到2" + ((result.data as TaskCenterData).doubleSigned == 0))
        }

        else -> Unit
    }
}

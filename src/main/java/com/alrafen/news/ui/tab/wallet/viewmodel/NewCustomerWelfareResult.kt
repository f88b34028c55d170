/*
 * On success, writes the returned point and money into the model's task center data and
 * PointHolder, then calls onSuccess; other results do nothing.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import unnamed.PointHolder

fun handleNewCustomerWelfareResult(
    model: WalletViewModel,
    result: Result<ReceiveGoldData>,
    onSuccess: (ReceiveGoldData) -> Unit
) {
    if (result is Result.Success) {
        // With no task center value, PointHolder is left unchanged too.
        model.taskCenterData.value?.run {
            point = result.data.point
            money = result.data.money.toString()
            PointHolder.pointInfo.money = result.data.money
            PointHolder.pointInfo.point = result.data.point
            model.taskCenterData.value = this
        }
        onSuccess(result.data)
    }
}

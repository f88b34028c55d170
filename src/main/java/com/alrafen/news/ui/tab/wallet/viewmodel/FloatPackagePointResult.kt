/*
 * On success, copies the returned pointInfo money and point into PointHolder and passes the data
 * on; on failure, shows the error message and calls onReceiveLimit.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.net.Result
import unnamed.PointHolder
import unnamed.ToastUtils3

fun handleFloatPackagePointResult(
    result: Result<LimitReceivePointBean>,
    onSuccess: (LimitReceivePointBean) -> Unit,
    onReceiveLimit: () -> Unit
) {
    if (result is Result.Success) {
        val moneyData = result.data
        PointHolder.pointInfo.money = moneyData.pointInfo.money
        PointHolder.pointInfo.point = moneyData.pointInfo.point
        onSuccess(moneyData)
    } else if (result is Result.Failure) {
        ToastUtils3.showToast(result.errorMsg)
        onReceiveLimit()
    }
}

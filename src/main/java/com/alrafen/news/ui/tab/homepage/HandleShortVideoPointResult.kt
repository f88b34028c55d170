/*
 * Applies a short-video reward result the same way handleFloatPackageResult does. On success,
 * pointInfo money and point are synced before onSuccess runs. On failure, the error is toasted and
 * onReceiveLimit is called.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.net.Result
import unnamed.ToastUtils3
import unnamed.PointHolder.pointInfo

/**
 * 观看小视频领取金币成功
 */
suspend fun handleShortVideoPointResult(
    it: Result<*>,
    onSuccess: (LimitReceivePointBean) -> Unit,
    onReceiveLimit: () -> Unit
) {
    if (it is Result.Success) {
        val value = it.data as LimitReceivePointBean
        pointInfo.money = value.pointInfo.money
        pointInfo.point = value.pointInfo.point
        // By the time onSuccess sees the bean, the shared balances already match it.
        onSuccess(value)
    } else if (it is Result.Failure) {
        ToastUtils3.showErrorToast(it.errorMsg)
        onReceiveLimit()
    }
}

/*
 * On success, saves the login info through DebugLog, copies its continuityDays and point into
 * PointHolder, then calls onSuccess. On failure, only shows the error message.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.net.Result
import unnamed.DebugLog
import unnamed.ToastUtils2
import unnamed.PointHolder.continuityDays
import unnamed.PointHolder.pointInfo

/**
 * 微信授权登录，请求成功，缓存登录信息
 */
suspend fun handleLoginResult(it: Result<*>, onSuccess: () -> Unit) {
    if (it is Result.Success) {
        DebugLog.saveLoginInfo(it.data as LoginInfoBean)
        continuityDays = (it.data as LoginInfoBean).continuityDays
        pointInfo.point = (it.data as LoginInfoBean).point
        // pointInfo.money is left unchanged here, unlike in the reward handlers.
        onSuccess()
    } else if (it is Result.Failure) {
        ToastUtils2.showToast(it.errorMsg)
    }
}

/*
 * Handles the new-user package response. A success sets accountType to 8 and copies money and
 * point into PointHolder before calling onSuccess. Failures and other results are ignored, so no
 * callback runs.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import unnamed.PointHolder

internal fun onReceiveNewUserPackage(
    result: Result<ReceiveGoldData>,
    onSuccess: (ReceiveGoldData) -> Unit
) {
    when (result) {
        is Result.Success -> {
            result.data.accountType = 8
            PointHolder.pointInfo.money = result.data.money
            PointHolder.pointInfo.point = result.data.point

            onSuccess(result.data)
        }

        is Result.Failure -> {

        }
        else -> {}
    }
}

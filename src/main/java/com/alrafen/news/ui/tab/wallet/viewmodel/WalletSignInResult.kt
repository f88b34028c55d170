/*
 * Applies a sign-in outcome. On success it copies the returned money and point into the shared
 * PointHolder, raises the sign count, calls onSuccess, then posts SignSuccessEvent. On failure it
 * builds a substitute record for onFailure.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.net.Result
import com.alrafen.news.util.MmkvUtil
import unnamed.EventBusProvider
import unnamed.PointHolder

object WalletSignInResult {

    suspend fun handleSignInResult(
        result: Result<ReceiveGoldData>,
        onSuccess: (ReceiveGoldData) -> Unit,
        onFailure: (ReceiveGoldData) -> Unit
    ) {
        when (result) {
            is Result.Success -> {
                val data = result.data
                data.accountType = 1
                PointHolder.pointInfo.money = data.money
                PointHolder.pointInfo.point = data.point
                // Raised once for each success handled, so handling the same result twice counts
                // twice.
                PointHolder.signCount += 1

                onSuccess(data)
                // Posted only after onSuccess has returned.
                EventBusProvider.getInstance().post(SignSuccessEvent())
            }

            is Result.Failure -> {
                // Fall back to the locally held point and money values
                ReceiveGoldData().apply {
                    accountType = 1
                    // The cast throws if the stored value is null or not a String.
                    doublePointSecret = MmkvUtil.get("", "double_point_secret") as String
                    point = PointHolder.pointInfo.point
                    money = PointHolder.pointInfo.money
                }.also(onFailure)
            }
            else -> {}
        }
    }
}

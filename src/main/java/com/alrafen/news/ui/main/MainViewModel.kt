/*
 * Runs the main screen's reward actions. Each method passes launch two lambdas: the first produces
 * a Result, and the second handles it. A successful reward response copies money and point into
 * the shared PointHolder balance before the caller's callback runs. Sign-in handles its own result
 * inline. The other actions pair a fetch function with its matching handler.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.event.SignSuccessEvent
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.EventBusProvider
import unnamed.BaseRepository
import unnamed.PointHolder

class MainViewModel : BaseViewModel<BaseRepository>() {

    fun signIn(onSuccess: (ReceiveGoldData) -> Unit, onFailure: (ReceiveGoldData) -> Unit) {
        launch({
            execute {
                api.doSign()
            }
        }, { result ->
            when (result) {
                is Result.Success -> {
                    // This is the same accountType value that the double sign-in handler sets
                    // before passing data on.
                    result.data.accountType = 1
                    PointHolder.pointInfo.money = result.data.money
                    PointHolder.pointInfo.point = result.data.point
                    // The count rises by one per successful sign, for example from 2 to 3, and it
                    // changes before onSuccess runs, so the callback sees the new count.
                    PointHolder.signCount++
                    onSuccess(result.data)
                    // The event is posted only after onSuccess returns.
                    EventBusProvider.get().post(SignSuccessEvent())
                }
                is Result.Failure -> {
                    // On failure, report the locally known balance with the stored double-point secret
                    val receiveGoldData = ReceiveGoldData()
                    receiveGoldData.accountType = 1
                    // The value read is cast to String, so whatever is stored under
                    // double_point_secret must be a String.
                    receiveGoldData.doublePointSecret = MmkvUtil.get("", "double_point_secret") as String
                    receiveGoldData.point = PointHolder.pointInfo.point
                    receiveGoldData.money = PointHolder.pointInfo.money

                    onFailure(receiveGoldData)
                }
                else -> {}
            }
        })
    }

    /**
     * Unlike signIn, the failure callback here receives no data, and it runs for any result that
     * is not a success.
     */
    fun receiveDoubleSignPoint(onSuccess: (ReceiveGoldData) -> Unit, onFailure: () -> Unit) {
        launch({ fetchReceiveDoubleSignPoint() }, { onReceiveDoubleSignPoint(it, onSuccess, onFailure) })
    }

    /**
     * goldType defaults to 0 and becomes the accountType of the returned data. A failed request
     * calls nothing.
     */
    fun receiveDoublePoint(doublePointSecret: String, goldType: Int = 0, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({ fetchReceiveDoublePoint(doublePointSecret) }, { onReceiveDoublePoint(it, goldType, onSuccess) })
    }

    /**
     * Only a success reaches onSuccess; a failed request leaves the callback unused.
     */
    fun receiveNewUserPackage(onSuccess: (ReceiveGoldData) -> Unit) {
        launch({ fetchReceiveNewUserPackage() }, { onReceiveNewUserPackage(it, onSuccess) })
    }

    /**
     * This takes no callback. The result only matters when a positive test countdown comes back
     * and is stored.
     */
    fun getWithdrawCountDown() {
        launch({ fetchWithdrawCountDown() }, { onWithdrawCountDown(it) })
    }
}

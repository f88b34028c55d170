/*
 * Loads the medal list into observable LiveData and claims medal or double-point rewards from the
 * api. Each call runs its request through launch with execute. Only a Result.Success result is
 * acted on. Reward claims copy the returned money and point into the shared PointHolder.pointInfo
 * before calling the caller's callback.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.bean.MedalListBean
import com.alrafen.news.bean.ReceiveGoldData
import unnamed.BaseRepository
import unnamed.PointHolder

class MedalViewModel : BaseViewModel<BaseRepository>() {
    /**
     * Filled only when the list request succeeds; observers get no value on failure.
     */
    val medalList = MutableLiveData<MedalListBean>()

    fun getMedalList() {
        launch(
            block = {
                execute {
                    // An empty map is sent, so the list request carries no parameters.
                    api.getMedalList(HashMap())
                }
            },
            onSuccess = { result ->
                if (result is Result.Success) medalList.value = result.data!!
            },
        )
    }

    fun receiveMedal(medalClassType: Int, number: Int, success: (ReceiveGoldData) -> Unit) {
        launch(
            block = {
                HashMap<String,String>().run {
                    put("medalClassType",medalClassType.toString())
                    put("number",number.toString())
                    // Inside run, this is the parameter map, so both entries are put before the
                    // request is sent.
                    execute {
                        api.receiveMedal(this)
                    }
                }
            },
            onSuccess = { result ->
                if (result is Result.Success) {
                    // Balances are updated before success runs, so the callback already sees the
                    // new totals.
                    PointHolder.pointInfo.money = result.data.money
                    PointHolder.pointInfo.point = result.data.point
                    success(result.data)
                }
            },
        )
    }
    fun receiveDoublePoint(doublePointSecret:String,success: (ReceiveGoldData) -> Unit) {
        launch(
            block = {
                HashMap<String,String>().run {
                    put("doublePointSecret",doublePointSecret)
                    execute {
                        api.receiveDoublePoint(this)
                    }
                }
            },
            onSuccess = { result ->
                if (result is Result.Success) {
                    // accountType is set to 0 on the returned data before the caller's callback
                    // receives it.
                    result.data.accountType=0
                    PointHolder.pointInfo.money = result.data.money
                    PointHolder.pointInfo.point = result.data.point
                    success(result.data)
                }
            },
        )
    }
}

package com.alrafen.news.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.MedalRepository
import unnamed.PointHolder

class MedalViewModel : BaseViewModel<MedalRepository>() {
    val medalLiveData = MutableLiveData<Any>()

    /**
     * Only a Success result is posted, so a failed request leaves medalLiveData holding its
     * previous value.
     */
    fun getMedalList() {
        launch(
            block = {
                execute {
                    api.getMedalList(HashMap())
                }
            },
            success = { result ->
                if (result is Result.Success) medalLiveData.value = result.data!!
            },
        )
    }

    /**
     * The callback runs only on Result.Success; on any other result the caller is never called
     * back.
     */
    fun receiveMedal(medalClassType: Int, number: Int, success: (Any?) -> Unit) {
        launch(
            block = {
                HashMap<String,String>().run {
                    // Both values are sent to the server as decimal strings.
                    put("medalClassType",medalClassType.toString())
                    put("number",number.toString())
                    execute {
                        api.receiveMedal(this)
                    }
                }
            },
            success = { result ->
                if (result is Result.Success) {
                    // The shared PointHolder balance is updated before the callback runs, so the
                    // callback already sees the new money and point.
                    PointHolder.pointInfoBean.money = result.data.money
                    PointHolder.pointInfoBean.point = result.data.point
                    success(result.data)
                }
            },
        )
    }
    fun receiveDoublePoint(doublePointSecret:String,success: (Any?) -> Unit) {
        launch(
            block = {
                HashMap<String,String>().run {
                    put("doublePointSecret",doublePointSecret)
                    execute {
                        api.receiveDoublePoint(this)
                    }
                }
            },
            success = { result ->
                if (result is Result.Success) {
                    // The callback always receives the data with accountType set to 0, whatever
                    // the server returned.
                    result.data.accountType=0
                    PointHolder.pointInfoBean.money = result.data.money
                    PointHolder.pointInfoBean.point = result.data.point
                    success(result.data)
                }
            },
        )
    }
}

/*
 * Loads three scratch-card screen data sets, each through api inside execute and launch, and
 * publishes a result to its LiveData only on Result.Success, so a failure leaves the previous
 * value in place. getPointInfo also copies the returned money and point into the shared
 * PointHolder.pointInfoBean.
 */
package com.alrafen.news.ui.tab.guagua

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.PointHolder
import java.util.HashMap

/**
 * 刮刮卡
 */
class GuaGuaViewModel : BaseViewModel<BaseRepository>() {
    /**
     * Each value is typed Any, so observers must cast it to the response type.
     */
    val winUsers = MutableLiveData<Any>()
    val pointInfo = MutableLiveData<Any>()
    val scratchCardList = MutableLiveData<Any>()

    fun getScratchCardList() {
        launch({
            return@launch execute {
                // The request is sent with an empty parameter map.
                val map = HashMap<String, String>()
                api.getScratchCardList(map)
            }
        }, { result ->
            if (result is Result.Success) {
                scratchCardList.value = result.data
            }
        })
    }

    fun getPointInfo() {
        launch({
            return@launch execute {
                val map = HashMap<String, String>()
                api.pointInfo(map)
            }
        }, { result ->
            if (result is Result.Success) {
                // The holder is updated before pointInfo is set, so code reading PointHolder sees
                // the new values by the time observers run.
                PointHolder.pointInfoBean.money = result.data.money
                PointHolder.pointInfoBean.point = result.data.point
                pointInfo.value = result.data
            }
        })
    }

    fun getWinUsers() {
        launch({
            return@launch execute {
                val map = HashMap<String, String>()
                api.getWinUsers(map)
            }
        }, { result ->
            if (result is Result.Success) {
                winUsers.value = result.data
            }
        })
    }
}

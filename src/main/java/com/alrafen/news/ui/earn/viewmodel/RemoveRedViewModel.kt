/*
 * Requests two results from the api and publishes each through its own LiveData: openStorm fills
 * barrierData and then runs an optional callback, while startBarrierProgress fills stormData. Both
 * send an empty parameter map and ignore every non-success result.
 */
package com.alrafen.news.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.StormBean
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository

class RemoveRedViewModel : BaseViewModel<BaseRepository>() {

    /**
     * Set only by startBarrierProgress, from the barrierProgress response.
     */
    val stormData: MutableLiveData<StormBean> = MutableLiveData()
    val barrierData: MutableLiveData<ReceiveGoldData> = MutableLiveData()

    //冲破防线接口
    fun openStorm(onSuccess: () -> Unit = {}) {
        launch({
            execute {
                api.barrier(HashMap<String, String>())
            }
        }, {
            when (it) {
                is Result.Success -> {
                    // The !! throws if a success carries null data, and onSuccess then never runs.
                    barrierData.value = it.data!!
                    onSuccess.invoke()
                }
                else -> {}
            }
        })
    }

    /**
     * 获取防线进度接口
     */
    fun startBarrierProgress() {
        launch({
            execute {
                val map = HashMap<String, String>()
                api.barrierProgress(map)
            }
        }, {
            when (it) {
                is Result.Success -> {
                    stormData.value = it.data!!
                }
                else -> {}
            }
        })
    }
}

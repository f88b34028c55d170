/*
 * Fetches lunch-time reward data from the API service and publishes each result to its own
 * LiveData for observers. Each method launches a coroutine in viewModelScope, builds a string
 * parameter map, and calls requireData on the response inside runCatching. On success it posts the
 * value, and on any exception it shows a retry toast. The methods share no state besides these
 * LiveData fields, and the class requires no particular order of calls.
 */
package com.ralterix.android.tools.redenvelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.model.LunchBeans
import com.ralterix.android.tools.network.model.LunchRewardBean
import com.ralterix.android.tools.network.model.RedPacketCoinData
import com.ralterix.android.tools.network.requireData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ToastUtils3

class LunchTimeViewModel : BaseViewModel<Any>() {
    val lunchRewardTimeLiveData = MutableLiveData<LunchRewardBean?>()
    val lunchTimeListLiveData = MutableLiveData<LunchBeans?>()
    val receiveResultLiveData = MutableLiveData<RedPacketCoinData?>()
    val doubleGoldLiveData = MutableLiveData<RedPacketCoinData?>()

    fun receiveReward(type: String) {
        // This is the only request moved to Dispatchers.IO, and postValue lets the result be
        // published from that background thread.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val apiService = ApiClient.apiService
                val params = hashMapOf("type" to type)
                // runCatching captures any exception from the request or from requireData and
                // routes it to onFailure, so the coroutine does not crash.
                apiService.addEatInfo(params).requireData()
            }.onSuccess {
                receiveResultLiveData.postValue(it)
            }.onFailure {
                ToastUtils3.show("网络请求失败，请重试")
            }
        }
    }

    fun getDoubleGold(doublePointSecret: String) {
        viewModelScope.launch {
            runCatching {
                val params = hashMapOf("doublePointSecret" to doublePointSecret)
                val apiService = ApiClient.apiService
                apiService.receiveDoublePoint(params).requireData()
            }.onSuccess {
                doubleGoldLiveData.postValue(it)
            }.onFailure {
                ToastUtils3.show("网络请求失败，请重试")
            }
        }
    }

    fun getLunchTimeList() {
        viewModelScope.launch {
            runCatching {
                val apiService = ApiClient.apiService
                // The list and sign requests send an empty parameter map.
                val params = hashMapOf<String, String>()
                apiService.getEatList(params).requireData()
            }.onSuccess {
                lunchTimeListLiveData.postValue(it)
            }.onFailure {
                ToastUtils3.show("网络请求失败，请重试")
            }
        }
    }

    /**
     * Reports success or failure to the caller through onOk in addition to updating
     * lunchRewardTimeLiveData.
     */
    fun getLunchRewardTime(onOk: (Boolean) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val apiService = ApiClient.apiService
                val params = hashMapOf<String, String>()
                apiService.getEatSign(params).requireData()
            }.onSuccess {
                lunchRewardTimeLiveData.postValue(it)
                // postValue only schedules the LiveData update on the main thread, so observers
                // may not have the new value yet when onOk(true) runs.
                onOk.invoke(true)
            }.onFailure {
                ToastUtils3.show("网络请求失败，请重试")
                onOk.invoke(false)
            }
        }
    }
}

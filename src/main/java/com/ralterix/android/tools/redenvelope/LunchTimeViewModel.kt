package com.ralterix.android.tools.redenvelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ResponseChecker
import unnamed.ResultHandler
import unnamed.ToastUtils2

class LunchTimeViewModel : BaseViewModel<Any>() {
    val lunchRewardTimeLiveData = MutableLiveData<LunchRewardTimeBean?>()
    val lunchTimeListLiveData = MutableLiveData<List<LunchRewardTimeBean>?>()
    val receiveResultLiveData = MutableLiveData<Any?>()
    val doubleGoldLiveData = MutableLiveData<Any?>()

    fun receiveReward(type: String) {
        // Runs on the IO dispatcher, unlike the other requests here, which use the scope's main
        // dispatcher. So onSuccess and onFailure also run on IO.
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from getting the client, making the call or ResponseChecker.check ends
            // in onFailure with the same generic retry toast.
            runCatching {
                val apiService = NetworkClient.getApiService()
                val params = hashMapOf("type" to type)
                ResponseChecker.check(apiService.addEatInfo(params))
            }.onSuccess {
                ResultHandler.handle(it)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }

    fun getDoubleGold(doublePointSecret: String) {
        viewModelScope.launch {
            runCatching {
                val params = hashMapOf("doublePointSecret" to doublePointSecret)
                val apiService = NetworkClient.getApiService()
                ResponseChecker.check(apiService.receiveDoublePoint(params))
            }.onSuccess {
                ResultHandler.handle(it)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }

    fun getLunchTimeList() {
        viewModelScope.launch {
            runCatching {
                val apiService = NetworkClient.getApiService()
                // The list and sign requests send an empty parameter map.
                val params = hashMapOf<String, String>()
                ResponseChecker.check(apiService.getEatList(params))
            }.onSuccess {
                ResultHandler.handle(it)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }

    /**
     * onOk is invoked only on failure, with false; a successful response goes to ResultHandler
     * without calling it.
     */
    fun getLunchRewardTime(onOk: (Boolean) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val apiService = NetworkClient.getApiService()
                val params = hashMapOf<String, String>()
                ResponseChecker.check(apiService.getEatSign(params))
            }.onSuccess {
                ResultHandler.handle(it)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
                onOk.invoke(false)
            }
        }
    }
}

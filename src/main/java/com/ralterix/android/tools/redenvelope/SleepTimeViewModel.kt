package com.ralterix.android.tools.redenvelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.NetworkClient
import com.ralterix.android.tools.network.model.RedPacketCoinData
import kotlinx.coroutines.launch
import unnamed.ToastUtils2

class SleepTimeViewModel : BaseViewModel<Any>() {
    /**
     * Any posted value starts both timers; the value itself is never read.
     */
    val sleepState = MutableLiveData<Any>()
    val redPacketCoin = MutableLiveData<RedPacketCoinData>()

    fun getSleepTime() {
        // The request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Any thrown error becomes the retry toast instead of a crash.
            runCatching {
                NetworkClient.apiService.getSleepTime(HashMap<String, String>())
            }.onSuccess {
                it.data?.let { item ->
                }
            }.onFailure {
                ToastUtils2.show("网络请求失败，请重试")
            }
        }
    }
}

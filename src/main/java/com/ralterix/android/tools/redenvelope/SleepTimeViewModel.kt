/*
 * Fetches the sleep state with one request and splits the reply into two LiveData streams that
 * SleepTimeActivity observes. Every successful reply goes to sleepState; only a reply with a
 * positive reward goes to redPacketCoin.
 */
package com.ralterix.android.tools.redenvelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.model.RedPacketCoinData
import kotlinx.coroutines.launch
import com.ralterix.android.tools.network.requireData
import unnamed.ToastUtils3

class SleepTimeViewModel : BaseViewModel<Any>() {
    val sleepState = MutableLiveData<Any>()
    val redPacketCoin = MutableLiveData<RedPacketCoinData>()

    fun getSleepTime() {
        viewModelScope.launch {
            runCatching {
                // runCatching turns any exception here, including one thrown by requireData, into
                // a failure.
                ApiClient.apiService.getSleepSing(HashMap<String, String>()).requireData()
            }.onSuccess {
                it.let { item ->
                    sleepState.value = item
                    // A non-numeric receivePoint counts as 0; "3" posts the reward, "0" does not.
                    if ((item.receivePoint.toIntOrNull() ?: 0) > 0) redPacketCoin.value = item
                }
            }.onFailure {
                // Neither LiveData changes on failure, so no new timers start.
                ToastUtils3.show("网络请求失败，请重试")
            }
        }
    }
}

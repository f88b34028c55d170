/*
 * Backs the red-envelope carve-up screen with a per-second countdown and four network calls for
 * point info, the video reward, double points and yesterday's winners. Each call runs in
 * viewModelScope inside runCatching and unwraps its response with requireData. On success it
 * updates carveUpPointInfoLiveData and/or passes the data to the caller's callback. On failure it
 * shows a retry toast. Leaving the scope cancels pending work.
 */
package com.ralterix.android.tools.redenvelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import com.ralterix.android.tools.network.model.YesterdayWiningData
import com.ralterix.android.tools.network.requireData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.ToastUtils2

class CarveSpeciesViewModel: BaseViewModel<Any>() {

    val winningLiveData = MutableLiveData<Any>()
    val countDownLiveData = MutableLiveData<YesterdayWiningData>()
    val carveUpPointInfoLiveData = MutableLiveData<CarveUpPointInfo>()

    /**
     * 倒计时，每秒回调一次剩余值，直到0
     */
    fun countDown(time: Long, start: (coroutineScope: CoroutineScope) -> Unit, next: (value: Long) -> Unit, end: () -> Unit) {
        viewModelScope.launch {
            // Emits time, time-1, …, 0, each after a one-second delay, so time=3 gives 3, 2, 1, 0
            // over about four seconds. A negative time emits nothing, so start is followed at once
            // by end.
            flow<Long> {
                var index = time
                while (index >= 0) {
                    delay(1000)
                    emit(index--)
                }
            }.onStart {
                // Gets the launching coroutine's scope, so the caller can cancel it to stop the
                // countdown early.
                start(this@launch)
            }.onCompletion {
                // Also runs when the countdown is cancelled or fails, so end is not a sign that 0
                // was reached.
                end()
            }.catch { e ->
                e.message
            }.collect {
                next(it)
            }
        }
    }

    /**
     * 获取瓜分积分信息
     */
    fun getCarveUpPointInfo(next: (value: Any?) -> Unit) {
        viewModelScope.launch {
            runCatching {
                ApiClient.apiService.getCarveUpPointInfo(HashMap()).requireData()
            }.onSuccess { responseData ->
                carveUpPointInfoLiveData.value = responseData
                next(responseData)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }

    /**
     * 请求看视频的瓜分积分接口
     */
    fun getCarveUpPointSeeVideo(next: (value: Any?) -> Unit) {
        viewModelScope.launch {
            runCatching {
                ApiClient.apiService.carveUpPointSeeVideo(HashMap()).requireData()
            }.onSuccess { responseData ->
                carveUpPointInfoLiveData.value = responseData
                next(responseData)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }

    /**
     * 用双倍秘钥请求双倍金币
     */
    fun getDoubleGold(doublePointSecret: String) {
        viewModelScope.launch {
            runCatching {
                val map = HashMap<String, String>()
                map["doublePointSecret"] = doublePointSecret
                // The secret is sent under the key doublePointSecret, and the returned data is
                // discarded.
                ApiClient.apiService.receiveDoublePoint(map).requireData()
            }.onSuccess {
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }

    /**
     * 获取昨日中奖名单
     */
    fun getYesterdayWining(next: (value: YesterdayWiningData) -> Unit) {
        viewModelScope.launch {
            runCatching {
                // Only the callback gets the winners; no LiveData is updated.
                ApiClient.apiService.getYesterdayWinning(HashMap()).requireData()
            }.onSuccess { responseData ->
                next(responseData)
            }.onFailure {
                ToastUtils2.showToast("网络请求失败，请重试")
            }
        }
    }
}

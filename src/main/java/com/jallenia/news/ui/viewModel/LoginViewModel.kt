/*
 * Drives a login screen: it requests an SMS code, logs in with a mobile code or a WeChat
 * authorization code, and runs a resend countdown. Each network method builds a string parameter
 * map and runs its api call through execute inside the base class's launch. A successful login
 * stores the returned data in DebugLog and PointHolder before the caller's callback runs, while a
 * failure shows its error message as a toast. The countdown publishes into state for the UI to
 * collect.
 */
package com.jallenia.news.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.ChannelProvider
import unnamed.CountdownEvent
import unnamed.DebugLog
import unnamed.IdleEvent
import unnamed.PointHolder
import unnamed.TickEvent
import unnamed.ToastUtils3

class LoginViewModel : BaseViewModel<BaseRepository>() {

    // Holds either a TickEvent with the seconds left or CountDownIdle
    val state = MutableStateFlow<CountdownEvent>(IdleEvent.INSTANCE)

    /**
     * The caller's callback runs only on Result.Success; Result cases other than Success and
     * Failure are silently ignored.
     */
    fun sendMobileCode(mobile: String, onSuccess: () -> Unit) {
        launch(
            block = {
                val params = HashMap<String, String>()
                params["mobile"] = mobile
                execute {
                    api.sendMobileCode(params)
                }
            }
        , onSuccess = { result ->
            when (result) {
                is Result.Success -> {
                    onSuccess.invoke()
                }

                is Result.Failure -> {
                    ToastUtils3.showToast(result.errorMsg)
                }
                else -> {}
            }
        })
    }

    fun loginByMobile(mobile: String, verifyCode: String, onSuccess: () -> Unit) {
        launch(
            block = {
                val params = HashMap<String, String>()
                params["mobile"] = mobile
                params["verifyCode"] = verifyCode
                params["realChannel"] = ToastUtils3.getKoin().get<ChannelProvider>().realChannel
                execute {
                    api.doMobileLogin(params)
                }
            }
        , onSuccess = { result ->
            when (result) {
                is Result.Success -> {
                    // Login info and points are stored before onSuccess runs, so the callback
                    // already sees the updated values.
                    DebugLog.saveLoginInfo(result.data)
                    PointHolder.continuityDays = result.data.continuityDays
                    PointHolder.pointInfo.point = result.data.point
                    onSuccess.invoke()

                }

                is Result.Failure -> {
                    ToastUtils3.showToast(result.errorMsg)
                }
                else -> {}
            }
        })
    }


    fun loginByWeChat(code: String, onSuccess: () -> Unit) {
        launch(
            block = {
                val params = HashMap<String, String>()
                params["code"] = code
                execute {
                    api.doBindWechat(params)
                }
            }
        , onSuccess = { result ->
            when (result) {
                is Result.Success -> {
                    DebugLog.saveLoginInfo(result.data)
                    PointHolder.continuityDays = result.data.continuityDays
                    PointHolder.pointInfo.point = result.data.point
                    // Unlike mobile login, this path also copies money into pointInfo.
                    PointHolder.pointInfo.money = result.data.money
                    onSuccess.invoke()
                }

                is Result.Failure -> {
                    ToastUtils3.showToast(result.errorMsg)
                }
                else -> {}
            }
        })
    }

    fun startCountDown() {

        // Running in viewModelScope means the countdown is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // time goes from 0 to 59, so the ticks show 60, 59, … 1, one per second, about 60
            // seconds in total.
            for (time in 0 until 60) {
                state.value = TickEvent(60 - time)
                delay(1000)
            }
            // Idle is emitted only after the loop ends, which tells the UI the code can be
            // requested again.
            state.value = IdleEvent.INSTANCE
        }
    }

}

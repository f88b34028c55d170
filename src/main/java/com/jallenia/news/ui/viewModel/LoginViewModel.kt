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
import unnamed.ConfigConstants
import unnamed.CountDownIdle
import unnamed.PointHolder
import unnamed.TickEvent
import unnamed.saveLoginInfo
import unnamed.showToast

class LoginViewModel : BaseViewModel<BaseRepository>() {

    // Holds either a TickEvent with the seconds left or CountDownIdle
    val state = MutableStateFlow<Any>(CountDownIdle)

    /**
     * onSuccess runs only when the request succeeds; on failure the error message is toasted and
     * the callback is skipped.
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
        ) { result ->
            when (result) {
                is Result.Success -> {
                    onSuccess.invoke()
                }

                is Result.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun loginByMobile(mobile: String, verifyCode: String, onSuccess: () -> Unit) {
        launch(
            block = {
                val params = HashMap<String, String>()
                params["mobile"] = mobile
                params["verifyCode"] = verifyCode
                params["realChannel"] = ConfigConstants.getInstance().realChannel
                execute {
                    api.doMobileLogin(params)
                }
            }
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // Login info and points are stored before onSuccess runs, so the callback
                    // already sees the logged-in state.
                    saveLoginInfo(result.data)
                    PointHolder.continuityDays = result.data.continuityDays
                    PointHolder.pointInfo.setPoint(result.data.point)
                    onSuccess.invoke()

                }

                is Result.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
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
        ) { result ->
            when (result) {
                is Result.Success -> {
                    saveLoginInfo(result.data)
                    PointHolder.continuityDays = result.data.continuityDays
                    PointHolder.pointInfo.setPoint(result.data.point)
                    // Unlike mobile login, this path also updates money from the response.
                    PointHolder.pointInfo.setMoney(result.data.money.toString())
                    onSuccess.invoke()
                }

                is Result.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun startCountDown() {

        // Runs in viewModelScope, so the countdown stops when this ViewModel is cleared; each call
        // starts its own loop.
        viewModelScope.launch {
            // Emits 60 down to 1, one tick per second, so the last tick shows 1 and CountDownIdle
            // follows about 60 s after the call.
            for (time in 0 until 60) {
                state.value = TickEvent(60 - time)
                delay(1000)
            }
            state.value = CountDownIdle
        }
    }

}

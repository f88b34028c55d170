/*
 * Drives a settings screen through three network calls, each started with launch and an execute
 * block, and acts only on a successful Result, so failures change nothing. unregister sets
 * logoutState and resultLiveData, then clears stored login keys. getPointInfo caches points in
 * both PointHolder and pointInfo. logout swaps in a tourist login. logoutState is set by both
 * unregister and logout, so its observers can't tell which call caused it.
 */
package com.alrafen.news.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.event.LoginSuccessEvent
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.MmkvUtil
import unnamed.BaseRepository
import unnamed.EventBusProvider
import unnamed.PointHolder
import unnamed.DebugLog

class SettingViewModel : BaseViewModel<BaseRepository>() {
    @JvmField
    val logoutState = MutableLiveData<Boolean>()
    @JvmField
    val pointInfo = MutableLiveData<PointInfoBean>()
    /** An unregister's result, which SettingActivity follows with logout(). */
    @JvmField
    val resultLiveData = MutableLiveData<Boolean>()

    @JvmField
    val loginStatus = MutableLiveData<Boolean>()
    fun unregister() {
        launch({
            execute {
                api.unregister(hashMapOf())
            }
        }, { result ->
            if (result is Result.Success) {
                // Only a successful unregister sets logoutState (and resultLiveData) and removes the
                // stored keys; a failure leaves them in place.
                logoutState.value = true
                resultLiveData.value = true
                // The keys are removed only after both LiveData values are set, so observers that
                // run immediately on setValue may still read the old login keys.
                MmkvUtil.mmkv().remove("login_info")
                MmkvUtil.mmkv().remove("token")
                MmkvUtil.mmkv().remove("bind_mobile")
                MmkvUtil.mmkv().remove("bind_wx")
                MmkvUtil.mmkv().remove("isFilterPoint")
            }
        })
    }

    fun getPointInfo() {
        launch({
            execute {
                api.pointInfo(hashMapOf())
            }
        }, { result ->
            if (result is Result.Success) {
                // The holder is set before pointInfo, so a pointInfo observer that reads
                // PointHolder already sees the new data.
                PointHolder.pointInfo = result.data
                pointInfo.value = result.data
            }
        })
    }

    // Logging out replaces the account with a fresh tourist login.
    fun logout() {
        launch({
            execute {
                api.doRegisterTourist(hashMapOf())
            }
        }, { result ->
            if (result is Result.Success) {
                // The login info is saved before LoginSuccessEvent is posted and logoutState is
                // set, so subscribers and observers find the tourist login already stored.
                DebugLog.saveLoginInfo(result.data)
                EventBusProvider.getInstance().post(LoginSuccessEvent(-1))
                logoutState.value = true
            }
        })
    }

}

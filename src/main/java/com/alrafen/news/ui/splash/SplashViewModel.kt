/*
 * Holds the splash screen's config and login live data and performs a tourist registration with an
 * empty parameter map, saving the returned login info on success.
 */
package com.alrafen.news.ui.splash

import androidx.lifecycle.MutableLiveData
import com.alrafen.news.bean.AppConfigBean
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.DebugLog
import java.util.HashMap

class SplashViewModel : BaseViewModel<BaseRepository>() {
    val liveData = MutableLiveData<AppConfigBean>()
    val liveDataLogin = MutableLiveData<LoginInfoBean>()

    fun login(onSuccess: () -> Unit = {}, onFail: () -> Unit = {}) = launch(
        { execute { getApi().doRegisterTourist(HashMap()) } },
        {
            // Only Result.Success saves login info and calls onSuccess; any other result, like
            // launch's third block, calls onFail.
            when (it) {
                is Result.Success -> {
                    DebugLog.saveLoginInfo(it.data)
                    onSuccess.invoke()
                }

                else -> onFail.invoke()
            }
        },
        {
            onFail.invoke()
        }
    )
}

/*
 * A view model that loads the full list of news channels and the user's own channels, and saves a
 * changed channel selection. Each method hands launch two lambdas: the first builds a request map
 * and runs the API call inside execute, and the second receives the Result and branches on its
 * type. The two loading methods report only success to the caller, while changeMineNewsTypes also
 * reports failure through onError.
 */
package com.jallenia.news.ui.viewModel

import com.alrafen.news.bean.RecordsDataBane
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.Logger
import unnamed.ToastUtils3

/**
 * 频道管理
 */
class ChannelMagementModel : BaseViewModel<BaseRepository>() {

    /**
     * 获取新闻渠道列表
     */
    fun getNewsTypeAll(onSuccess: (RecordsDataBane) -> Unit) {
        // onSuccess runs only on success. A Failure just shows its message as a toast, and any other
        // result is ignored, so the caller gets no callback when the request fails.
        launch(
            {
                // The map stays empty, so this request carries no parameters.
                val requestData = HashMap<String, String>()
                execute { getApi().getNewsTypeAll(requestData) }
            }, { result ->
                when(result){
                    is Result.Success -> { onSuccess.invoke(result.data) }
                    is Result.Failure -> { ToastUtils3.showToast(result.errorMsg)
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * 获取我的频道
     */
    fun getMineNewsTypes(onSuccess: (RecordsDataBane) -> Unit) {
        // Same handling as getNewsTypeAll: onSuccess is called on success only.
        launch(
            {
                val requestData = HashMap<String, String>()
                execute { getApi().getMineNewsTypes(requestData) }
            }, { result ->
                when(result){
                    is Result.Success -> { onSuccess.invoke(result.data) }
                    is Result.Failure -> { ToastUtils3.showToast(result.errorMsg)
                    }
                   else -> {}
                }
            }
        )
    }

    /**
     * The newsTypes string is sent unchanged under the "newsTypes" key; its format is not checked
     * or parsed here.
     */
    fun changeMineNewsTypes(newsTypes:String,onSuccess: () -> Unit,onError: () -> Unit) {
        launch(
            {
                val requestData = HashMap<String, Any>()
                requestData["newsTypes"] = newsTypes
                execute { getApi().changeMineNewsTypes(requestData) }
            }, { result ->
                when(result){
                    is Result.Success -> {
                        // The caller's callback runs before the response data is logged.
                        onSuccess.invoke()
                        Logger.log("==it.data==" + result.data)
                    }
                    is Result.Failure -> {
                        // For a Failure, onError runs first and then the error message is shown as
                        // a toast.
                        onError.invoke()
                        ToastUtils3.showToast(result.errorMsg)
                    }
                    is Result.Error -> {
                        // An Error result also calls onError, but no message is shown to the user.
                        onError.invoke() }
                }
            }
        )
    }
}

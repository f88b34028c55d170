package com.jallenia.news.ui.viewModel

import com.alrafen.news.bean.NewsChannelBean
import com.alrafen.news.net.BaseResponse
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.LogPrinter
import kotlin.jvm.functions.Function1
import unnamed.ToastUtils2
import kotlin.jvm.functions.Function0

/**
 * 频道管理
 */
class ChannelMagementModel : BaseViewModel<BaseRepository?>() {

    /**
     * 获取新闻渠道列表
     */
    fun getNewsTypeAll(dln:Function1<BaseResponse<MutableList<NewsChannelBean>>>) {
        // dln runs only on success. A Failure just shows its message as a toast, and any other
        // result is ignored, so the caller gets no callback when the request fails.
        launch(
            {
                // The request has no parameters, but the empty map is still passed.
                val requestData = HashMap<String, String>()
                execute { getApi().getNewsTypeAll(requestData) }
            }, { result ->
                when(result){
                    is Result.Success -> { dln.invoke(result.data) }
                    is Result.Failure -> { ToastUtils2.showToast(result.errorMsg)
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * 获取我的频道
     */
    fun getMineNewsTypes(dln:Function1<BaseResponse<MutableList<NewsChannelBean>>>) {
        // Same handling as getNewsTypeAll: dln is called on success only.
        launch(
            {
                val requestData = HashMap<String, String>()
                execute { getApi().getMineNewsTypes(requestData) }
            }, { result ->
                when(result){
                    is Result.Success -> { dln.invoke(result.data) }
                    is Result.Failure -> { ToastUtils2.showToast(result.errorMsg)
                    }
                   else -> {}
                }
            }
        )
    }

    /**
     * Success calls onSuccess. Failure and Error both call onError, and only Failure also shows a
     * toast.
     */
    fun changeMineNewsTypes(newsTypes:String,onSuccess: Function0,onError:Function0) {
        launch(
            {
                val requestData = HashMap<String, Any>()
                // newsTypes is sent as given, with no check for an empty string.
                requestData["newsTypes"] = newsTypes
                execute { getApi().changeMineNewsTypes(requestData) }
            }, { result ->
                when(result){
                    is Result.Success -> {
                        onSuccess.invoke()
                        LogPrinter.printLog("==it.data==" + result.data)
                    }
                    is Result.Failure -> {
                        onError.invoke()
                        ToastUtils2.showToast(result.errorMsg)
                    }
                    is Result.Error -> {
                        onError.invoke() }
                }
            }
        )
    }
}

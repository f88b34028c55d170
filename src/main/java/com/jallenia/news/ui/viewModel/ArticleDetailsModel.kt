package com.jallenia.news.ui.viewModel

import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import com.alrafen.news.bean.CollectResult

class ArticleDetailsModel : BaseViewModel<BaseRepository>() {
    /**
     * A toggle: on Success, onSuccess receives the state the server answers (collected or not).
     * On Failure, onFailed receives the server's errorMsg. On Error, it receives a fixed message
     * instead.
     */
    fun collect(id: String, onSuccess: (CollectResult) -> Unit, onFailed: (String) -> Unit) {
        launch({
            // The request sends only the article id, under the key "id".
            val params = HashMap<String, String>()
            params["id"] = id
            execute {
                api.collect(params)
            }
        }, {result ->
            when(result) {
                is Result.Success -> onSuccess.invoke(result.data)
                is Result.Failure -> onFailed.invoke(result.errorMsg)
                is Result.Error -> onFailed.invoke("收藏失败")
            }
        })
    }

    fun isCollect(id: String, onSuccess: (CollectResult) -> Unit){
        launch({
            val params = HashMap<String, String>()
            params["id"] = id
            execute {
                api.isCollect(params)
            }
        }, { result ->
            when(result){
                is Result.Success ->{
                    // Failure and Error results are dropped here, so the caller hears nothing
                    // unless the request succeeds.
                    onSuccess.invoke(result.data)
                }

                else -> {}
            }
        })
    }


}

/*
 * Runs two server requests, adding an item to the collection and fetching one page of collected
 * items. Each one passes the inherited launch a block that builds the parameters and calls the API
 * through execute, plus a handler that branches on the Result subtype.
 */
package com.alrafen.news.viewModel

import com.alrafen.news.bean.MyCollectBeanData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.Logger
import unnamed.ToastUtils3

class MyCollectModel : BaseViewModel<BaseRepository>() {

    fun collect(id: String, onSuccess: () -> Unit) {
        launch({
            val params = HashMap<String, String>()
            params["id"] = id
            execute {
                api.collect(params)
            }
        }, { response: Result<Any> ->
            if (response is Result.Success) {
                onSuccess()
            } else if (response is Result.Failure){
                ToastUtils3.show(response.errorMsg)
            }
        })
    }

    fun getCollectList(page: Int, onError: () -> Unit, onSuccess: (data: MyCollectBeanData) -> Unit) {
        launch({
            val params = HashMap<String, Any>()
            params["pageNo"] = page
            // The page size is sent as a string while pageNo stays an Int, so the map is typed
            // Any.
            params["pageSize"] = "20"
            execute {
                api.getCollectList(params)
            }
        }, { response: Result<MyCollectBeanData> ->
            if (response is Result.Success) {
                Logger.log("==it.data==" + response.data)
                onSuccess(response.data)
            } else if (response is Result.Failure){
                onError()
                ToastUtils3.show(response.errorMsg)
            } else if (response is Result.Error) {
                onError()
            }
        })
    }
}

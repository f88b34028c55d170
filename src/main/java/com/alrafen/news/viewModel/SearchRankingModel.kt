/*
 * Requests the hot-search ranking or a title search from the news API and hands the result back
 * through caller callbacks. Both methods follow the same launch pattern: one block builds the
 * page-1, 30-item parameter map and runs the call through execute, and the other switches on the
 * returned Result.
 */
package com.alrafen.news.viewModel

import com.alrafen.news.bean.HomeMsgData
import com.alrafen.news.bean.SearchRankingData
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.ToastUtils3

class SearchRankingModel : BaseViewModel<BaseRepository>() {
    /**
     * 热榜
     */
    fun getRankingList(onError: () -> Unit, onSuccess: (SearchRankingData) -> Unit) {
        launch({
            HashMap<String, Any>().apply {
                put("pageNo", 1)
                // The map holds pageNo as the integer 1 and pageSize as the string "30", so its
                // value type has to be Any.
                put("pageSize", "30")
            }.let {
                execute {
                    getApi().getHotSearchV2(it)
                }
            }
        }, {
            when (it) {
                is com.alrafen.news.net.Result.Success -> onSuccess(it.data)
                is com.alrafen.news.net.Result.Failure -> {
                    onError()
                    // On a Failure, onError runs before the toast shows errorMsg; an Error calls
                    // only onError, with no message shown.
                    ToastUtils3.showToast(it.errorMsg)
                }
                is com.alrafen.news.net.Result.Error -> onError()
            }
        })
    }
    fun getNewsSearch(title: String, onError: () -> Unit, onSuccess: (HomeMsgData) -> Unit) {
        launch({
            HashMap<String, Any>().apply {
                put("pageNo", 1)
                put("pageSize", "30")
                // The title is sent as given, with no trimming or empty check here.
                put("title", title)
            }.let {
                execute {
                    getApi().getNewsSearch(it)
                }
            }
        }, {
            when (it) {
                is com.alrafen.news.net.Result.Success -> onSuccess(it.data)
                is com.alrafen.news.net.Result.Failure -> {
                    onError()
                    ToastUtils3.showToast(it.errorMsg)
                }
                is com.alrafen.news.net.Result.Error -> onError()
            }
        })
    }
}

/*
 * Fetches point info with empty parameters and, on success, stores it in the shared PointHolder
 * and in the view model's pointInfo; other results are ignored.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import unnamed.PointHolder

suspend fun WalletViewModel.fetchPointInfo() = execute {
    getApi().pointInfo(hashMapOf())
}

internal fun WalletViewModel.handlePointInfo(result: Result<*>) {
    when (result) {
        is Result.Success -> {
            // The holder is set first, so code reacting to pointInfo finds PointHolder already
            // updated.
            PointHolder.pointInfo = result.data as PointInfoBean
            pointInfo.value = result.data as PointInfoBean
        }

        else -> Unit
    }
}

/*
 * Fetches new-user welfare info with empty parameters and, on success, publishes it to
 * newUserWelfare; other results leave it unchanged.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.NewUserWelfareBean
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

suspend fun WalletViewModel.fetchNewUserWelfareInfo() = execute {
    getApi().getNewUserWelfareInfo(hashMapOf())
}

internal fun WalletViewModel.handleNewUserWelfareInfo(result: Result<*>) {
    when (result) {
        is Result.Success -> {
            // A payload that is not a list throws ClassCastException here; element types are not
            // checked by this cast.
            newUserWelfare.value = result.data as MutableList<NewUserWelfareBean>
        }

        else -> Unit
    }
}

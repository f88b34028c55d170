/*
 * Sends the raw sign-in call through the API object returned by getApi.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.getApi

object WalletSignInRequest {

    suspend fun requestSignIn() = getApi().doSign()
}

/*
 * Runs the sign-in request inside the shared execute wrapper.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.execute

object WalletSignIn {

    suspend fun signIn() = execute {
        WalletSignInRequest.requestSignIn()
    }
}

/*
 * Calls the new-user package endpoint, which takes no parameters, and returns the outcome that
 * execute wraps in a Result.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute

internal suspend fun fetchReceiveNewUserPackage(): Result<ReceiveGoldData> {
    return execute {
        api.receiveNewUserPackage()
    }
}

/*
 * Requests earn-point info with an empty parameter map and returns the wrapped result.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

internal suspend fun earnPointInfoRequest(): Result<*> {
    return execute { getApi().getEarnPointInfo(HashMap<String, String>()) }
}

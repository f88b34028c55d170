/*
 * Sends the given secret as the only parameter to the double-point endpoint and returns the
 * wrapped result.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

internal suspend fun doublePointRequest(doublePointSecret: String): Result<*> {
    val param = HashMap<String, String>()
    param["doublePointSecret"] = doublePointSecret
    return execute { getApi().receiveDoublePoint(param) }
}

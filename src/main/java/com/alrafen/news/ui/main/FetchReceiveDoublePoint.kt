/*
 * Calls the double-point reward endpoint with the given secret as its only parameter and returns
 * the outcome that execute wraps in a Result.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute

internal suspend fun fetchReceiveDoublePoint(doublePointSecret: String): Result<ReceiveGoldData> {
    val map = HashMap<String, String>()
    map.put("doublePointSecret", doublePointSecret)
    return execute {
        api.receiveDoublePoint(map)
    }
}

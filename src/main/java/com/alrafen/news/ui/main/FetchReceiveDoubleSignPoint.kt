/*
 * Calls the double sign-in reward endpoint with an empty parameter map and returns the outcome
 * that execute wraps in a Result.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.net.Result
import com.alrafen.news.net.api
import com.alrafen.news.net.execute

internal suspend fun fetchReceiveDoubleSignPoint(): Result<ReceiveGoldData> {
    val map = HashMap<String, String>()
    return execute {
        api.receiveDoubleSignPoint(map)
    }
}

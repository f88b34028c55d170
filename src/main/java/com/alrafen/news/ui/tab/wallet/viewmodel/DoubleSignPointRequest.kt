/*
 * Passes the given map unchanged to the API's receiveDoubleSignPoint call.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.getApi

suspend fun doubleSignPointRequest(params: HashMap<String, String>) =
    getApi().receiveDoubleSignPoint(params)

/*
 * Sends the double sign point claim, with no parameters, through execute.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.execute

suspend fun requestDoubleSignPoint() = hashMapOf<String, String>().let { params ->
    execute {
        doubleSignPointRequest(params)
    }
}

/*
 * Puts number under the key "number" and sends the welfare claim through execute.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.execute

suspend fun requestNewCustomerWelfare(number: String) = hashMapOf<String, String>().also { map ->
    map["number"] = number
}.let { params ->
    execute {
        newCustomerWelfareRequest(params)
    }
}

package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.execute
import unnamed.LogStringUtils

/**
 * The number is stored verbatim under key "number", without any validation.
 */
suspend fun requestNewCustomerWelfare(number: String) = LogStringUtils.newCheckedMap(Unit).also { map ->
    map["number"] = number
}.let { params ->
    execute {
        newCustomerWelfareRequest(params)
    }
}

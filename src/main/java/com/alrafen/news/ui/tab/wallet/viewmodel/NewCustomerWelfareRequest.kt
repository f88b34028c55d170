/*
 * Passes the given map unchanged to the API's receiveNewCustomerWelfare call.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.getApi

suspend fun newCustomerWelfareRequest(params: HashMap<String, String>) =
    getApi().receiveNewCustomerWelfare(params)

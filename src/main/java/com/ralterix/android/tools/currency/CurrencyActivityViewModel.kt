package com.ralterix.android.tools.currency

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.ApiClient
import com.ralterix.android.tools.network.requireData

/**
 * The currency converter's data: the currencies to pick from, and the rate between two of them
 * from the tools API (getMoneyExchangeRate), posted to rateLiveData.
 */
class CurrencyActivityViewModel : BaseViewModel<Any>() {
    val rateLiveData = MutableLiveData<ExchangeRate>()
    val mCurrencyList = ArrayList<CurrencyModel>()

    /** A rate answer: 1 from = exchange to. */
    class ExchangeRate(val from: String?, val to: String?, val exchange: String?)

    /** One currency: its flag, Chinese name and code. */
    class CurrencyModel(val icon: Int, val name: String, val code: String)

    fun getCurrencyList() {
        mCurrencyList.clear()
        listOf("人民币" to "CNY", "美元" to "USD", "欧元" to "EUR", "英镑" to "GBP", "日元" to "JPY", "港币" to "HKD", "韩元" to "KRW")
            .forEach { mCurrencyList.add(CurrencyModel(android.R.drawable.ic_menu_compass, it.first, it.second)) }
    }

    fun getRate(from: String, to: String) {
        launch({
            ApiClient.apiService.getMoneyExchangeRate(hashMapOf("from" to from, "to" to to)).requireData()
        }, onSuccess = {
            rateLiveData.value = Gson().run { fromJson(toJson(it), ExchangeRate::class.java) }
        })
    }
}

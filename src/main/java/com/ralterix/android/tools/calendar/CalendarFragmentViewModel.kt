/*
 * Fetches the current year's holidays and caches a successful response as JSON under "holiday". It
 * then publishes the response's item list on holidayData and signals holidayLoaded.
 */
package com.ralterix.android.tools.calendar

import androidx.lifecycle.MutableLiveData
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.NetworkClient
import java.util.Calendar
import com.google.gson.Gson
import com.ralterix.android.tools.common.MMKVUtil
import unnamed.Success

class CalendarFragmentViewModel : BaseViewModel<Any>() {

    val holidayLoaded = MutableLiveData<Boolean>()

    val holidayData = MutableLiveData<Any>()

    // 请求当年节假日，完成后通知 holidayLoaded
    fun getYearHoliday() {
        launchRequest(
            {
                val params = HashMap<String, String>()
                params["year"] = Calendar.getInstance()[Calendar.YEAR].toString()
                NetworkClient.safeApiCall { NetworkClient.apiService.getYearHoliday(params) }
            },
            responseBack = { if (it is Success) { MMKVUtil.put(Gson().toJson(it.data), "holiday"); holidayData.value = (it.data as unnamed.ItemBucket).items }; holidayLoaded.value = true },
        )
    }

}

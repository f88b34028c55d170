/*
 * Builds three calendar lists and publishes each through its own LiveData: holiday periods with
 * their 调休 notes, upcoming solar-calendar festivals with a day countdown, and the solar terms from
 * the current Lunar's jieQiTable. Each doGet method does its work in an async block on
 * Dispatchers.IO and then assigns the awaited result with LiveData.value in the caller's context,
 * so callers must run on the main thread. Holiday data comes from getYearByHoliday, which tries a
 * cached JSON string before the network API. Festivals and solar terms are computed locally from
 * the com.nlf.calendar utilities. The three loaders share no state and can be called in any order.
 */
package com.ralterix.android.tools.calendar

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.MMKVUtil
import com.ralterix.android.tools.network.NetworkClient
import com.ralterix.android.tools.network.model.HolidaysChildModel
import com.ralterix.android.tools.network.model.HolidaysModel
import com.ralterix.android.tools.network.model.PublicVacationChildModel
import com.ralterix.android.tools.network.model.PublicVacationModel
import com.ralterix.android.tools.network.model.SolarTermModel
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import me.gujun.android.span.span
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.Failure
import unnamed.ItemBucket
import com.nlf.calendar.Lunar as LunarCalendar
import unnamed.Success
import unnamed.ToastUtils3 as ToastUtils

class FestivalAndSolarTermViewModel : BaseViewModel<Any>() {

    val publicVacationData = MutableLiveData<List<PublicVacationModel>>()
    val solarTermData = MutableLiveData<ArrayList<SolarTermModel>>()
    val holidaysData = MutableLiveData<List<HolidaysModel>>()
    /**
     * Used as the second argument when reading the cached holiday JSON through MMKVUtil.
     */
    private val holidayType = "holiday"

    /**
     * 获取今年的放假调休信息
     */
    private suspend fun getYearByHoliday(): ItemBucket {
        // If Gson parses the cached string into a non-null ItemBucket, it is returned at once and
        // no network call is made.
        val holidaysStr = MMKVUtil.get("", holidayType) as String
        Gson().fromJson(holidaysStr, ItemBucket::class.java)?.let {
            return it
        }
        val result = withContext(Dispatchers.IO) {
            val params = hashMapOf<String, String>().apply {
                // The request asks for the solar year of today's Lunar date.
                put("year", LunarCalendar().solar.year.toString())
            }
            NetworkClient.safeApiCall {
                NetworkClient.apiService.getYearHoliday(params)
            }
        }
        // Only a Success result supplies real data; every other outcome falls through to the empty
        // fallback below.
        if (result is Success) return result.data as ItemBucket
        if (result is Failure) {
            // The toast after this line is switched to Main because this function is called from
            // inside an IO coroutine.
            Log.println(Log.DEBUG, "Error", result.exception.message ?: "")
            withContext(Dispatchers.Main) {
                ToastUtils.show("数据出现点问题")
            }
        } else {
            ToastUtils.show("数据加载出现未知问题")
        }
        // The fallback has no items but carries the current year, so the caller still builds a
        // year header with an empty holiday list.
        return ItemBucket().apply {
            year = Calendar.getInstance().get(Calendar.YEAR)
        }
    }

    suspend fun doGetHolidaysData() {
        coroutineScope {
            val resultDeferred = async(Dispatchers.IO) {
                val holidaysList = arrayListOf<HolidaysChildModel>()
                val holidays = getYearByHoliday()
                // The same formatter renders both endpoints, so each holiday shows as a start-end
                // pair of month and day.
                val simpleDateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
                holidays.items.forEach { item ->
                    val spannableString = span {
                        span("假期：" + simpleDateFormat.format(item.startTime) + "-" + simpleDateFormat.format(
                            item.endTime
                        ))
                        span("\t")
                        span("共" + "${item.dayCount}天") {
                            // If parseColor throws, the day count is drawn in white instead of the
                            // red color.
                            textColor = try {
                                Color.parseColor("#F30213")
                            } catch (e: Exception) {
                                Color.WHITE
                            }
                        }
                        span("\n")
                        span("调休：" + item.tip)
                    }
                    holidaysList.add(
                        HolidaysChildModel(
                            item.holiday, item.startDayWeek,
                            item.name, spannableString.build()
                        )
                    )
                }
                // The header is the bucket's year followed by 年, and the whole year becomes one
                // HolidaysModel.
                HolidaysModel(year = StringBuilder().append(holidays.year).append('年').toString(), holidays = holidaysList)
            }
            // setValue must happen on the main thread, so this relies on the caller's dispatcher
            // after await returns.
            holidaysData.value = listOf(resultDeferred.await())
        }
    }

    suspend fun doGetPublicVacationData() {
        coroutineScope {
            val resultDeferred = async(Dispatchers.IO) {
                val lunarCalendar = LunarCalendar()
                val publicVacation = mutableMapOf<String, String>().apply {
                    putAll(SolarUtil.FESTIVAL)
                    SolarUtil.OTHER_FESTIVAL.toList().forEach {
                        // OTHER_FESTIVAL maps a key to several names; they are joined with commas,
                        // and a key already present from FESTIVAL is overwritten.
                        put(it.first, it.second.joinToString(","))
                    }
                }
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val pvMap = mutableMapOf<Long, String>()
                publicVacation.toList().forEach { pv ->
                    val date = sdf.parse(lunarCalendar.solar.year.toString() + "-" + pv.first)
                    val result = date ?: Date()
                    // Keyed by timestamp, so two festivals that parse to the same day keep only
                    // the later name.
                    pvMap[result.time] = pv.second
                }
                // Sorting by timestamp puts the festivals in calendar order before they are
                // filtered.
                val newPvMap = pvMap.toList().sortedBy { it.first }.toMap()
                val result = ArrayList<PublicVacationChildModel>()
                newPvMap.toList().forEach { pv ->
                    val cal = Calendar.getInstance().apply {
                        timeInMillis = pv.first
                    }
                    val lunar = LunarCalendar(cal.time)
                    val solar = lunar.solar
                    // Counted in whole days from midnight today: tomorrow gives 1 and today gives 0.
                    val today = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    // Milliseconds are divided down to days and then rounded, so an offset that is
                    // an hour off a whole day still counts as that day. For example, 47 hours
                    // gives 1.958, which rounds to 2.
                    val day = Math.round((cal.timeInMillis - today.timeInMillis) / 86400.0 / 1000)
                    // Only festivals on today or later are kept, so past dates of this year drop
                    // out.
                    if (day >= 0) {
                        result.add(
                            PublicVacationChildModel(
                                StringBuilder().append(solar.month).append('月').toString(),
                                solar.day.toString(),
                                pv.second,
                                lunar.year.toString() + "年" + lunar.month + "月" + LunarUtil.DAY[lunar.day] + "   周" + SolarUtil.WEEK[lunar.week],
                                day.toString() + "天"
                            )
                        )
                    }
                }
                // All kept festivals go under a single header made from the current solar year.
                listOf(PublicVacationModel(StringBuilder().append(LunarCalendar().solar.year).append('年').toString(), result))
            }
            publicVacationData.value = resultDeferred.await()
        }
    }

    suspend fun doGetSolarTermData() {
        coroutineScope {
            val resultDeferred = async(Dispatchers.IO) {
                val result = ArrayList<SolarTermModel>()
                // Keys in this list are skipped, so they never appear in the solar-term list.
                val ignoreList = listOf("DA_XUE", "DONG_ZHI", "XIAO_HAN", "DA_HAN", "LI_CHUN")
                val lunarCalendar = LunarCalendar()
                val jieQiTable = lunarCalendar.jieQiTable
                jieQiTable.forEach { jq ->
                    if (!ignoreList.contains(jq.key)) {
                        val jqInfo = jq.value
                        val currentJqName = jq.key
                        var isCurrentStation = false
                        if (jq.key.isNotEmpty()) {
                            // A term is marked current only when today's getJieQi() is non-empty
                            // and equals this table key.
                            val currentJq = lunarCalendar.getJieQi()
                            if (currentJq.isNotEmpty() && lunarCalendar.getJieQi() == jq.key) {
                                isCurrentStation = true
                            }
                        }
                        result.add(
                            SolarTermModel(
                                currentJqName,
                                StringBuilder().append(jqInfo.year).append('年').append(jqInfo.month).append('月').append(jqInfo.day).append('日').toString(),
                                isCurrentStation
                            )
                        )
                    }
                }
                // Entries keep the iteration order of jieQiTable, minus the ignored keys.
                result
            }
            solarTermData.value = resultDeferred.await()
        }
    }
}

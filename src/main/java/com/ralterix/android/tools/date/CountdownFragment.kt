/*
 * Shows three day counts in a fragment: days since the app was first used, days until the first
 * day of next year, and days until Saturday of the current week. initView reads an optional
 * "timePattern" argument as the date format, loads or records the first-use timestamp through
 * MMKVUtil, and builds the two target times with Calendar. It then writes each formatted date and
 * its whole-day difference into a pair of TextViews.
 */
package com.ralterix.android.tools.date

import android.widget.TextView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.MMKVUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CountdownFragment : BaseFragment<BaseViewModel<*>>() {
    val strName = "first_use_app_date"
    /**
     * Milliseconds in one day (86,400,000). Differences are integer-divided by it, so partial days
     * are cut off; for example, 1.9 days shows as 1.
     */
    val mmm = 24 * 60 * 60 * 1000L
    var datePattern = "yyyy-MM-dd"
    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_countdown
    }

    override fun initView() {
        arguments?.getString("timePattern")?.let {
            if (it.isNotEmpty()){
                // An empty or absent argument keeps the default "yyyy-MM-dd" pattern.
                datePattern  = it

            }
        }
        val nowTime = System.currentTimeMillis()

        // 首次使用时间，未记录时以当前时间为准并保存
        val firstUseTime = MMKVUtil.get(0L,strName) as Long
        // A stored value of 0L means no value was recorded yet. The first run saves nowTime, so
        // its count is 0, and later runs count from that saved instant.
        var firstTime =  if (firstUseTime != 0L){
                firstUseTime
            }else{
                MMKVUtil.put(nowTime,strName)
                nowTime
            }
        // 本周六
        val calendar = Calendar.getInstance()
        // Setting DAY_OF_WEEK stays inside the current calendar week as the locale defines it and
        // keeps the current time of day. On a Saturday the difference is therefore 0.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)

        val saturdayDate = calendar.time
        val weekTime = saturdayDate.time


        // 明年第一天
        val newYearCalendar = Calendar.getInstance()
        newYearCalendar.add(Calendar.YEAR,1)
        // This moves to day 1 of next year but keeps the current clock time rather than midnight.
        newYearCalendar.set(Calendar.DAY_OF_YEAR, newYearCalendar.getActualMinimum(Calendar.DAY_OF_YEAR))
        val newYearDate = newYearCalendar.time
           val newYearTime = newYearDate.time

        val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())




        // Lookups use view?., so if the view is null every label is left unset.
        val fistDate = view?.findViewById<TextView>(R.id.must_countdown_date1_tv)
        val fistDays = view?.findViewById<TextView>(R.id.must_countdown_day1_tv)

        val newYeatDate = view?.findViewById<TextView>(R.id.must_countdown_date2_tv)
        val newYeatDays = view?.findViewById<TextView>(R.id.must_countdown_day2_tv)
        val weekDate = view?.findViewById<TextView>(R.id.must_countdown_date3_tv)
        val weekDays = view?.findViewById<TextView>(R.id.must_countdown_day3_tv)

        fistDate?.text =simpleDateFormat.format(firstTime)
        fistDays?.text = ((nowTime - firstTime)/mmm).toString()

        newYeatDate?.text = simpleDateFormat.format(newYearTime)
        newYeatDays?.text = ((newYearTime - nowTime)/mmm).toString()

        weekDate?.text = simpleDateFormat.format(weekTime)
        weekDays?.text = ((weekTime - nowTime)/mmm).toString()



    }

}

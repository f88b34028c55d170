/*
 * Marks holidays on a scheme-based calendar view. loadData starts the yearly request and turns
 * each emitted holiday into one or more marked days, which are applied to the view in one map.
 * initView links the title to the shown month and must assign calendarView before holiday data
 * arrives.
 */
package com.ralterix.android.tools.calendar

import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.network.model.SwitchAfterHoliday
import unnamed.CalendarCreator as CalendarUtils

class CalendarV2Fragment : BaseFragment<CalendarFragmentViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_calendar_v2

    override fun initDataObserver() {
    }

    override fun loadData() {
        viewModel.getYearHoliday()
        viewModel.holidayData.observe(this) {
            // The map is built fresh on each emission, so setSchemeDate replaces all earlier
            // marks; a null list gives an empty map and clears them.
            val schemeMap = HashMap<String, com.haibin.calendarview.Calendar>()
            (it as List<SwitchAfterHoliday>?)?.forEach { holiday ->
                val date = holiday.startDay.split("-")
                CalendarUtils.create(
                    date[0].toInt(),
                    date[1].toInt(),
                    date[2].toInt(),
                    0,
                    0,
                    0
                )
                val markedDay = createCalendar(this, date[0].toInt(), date[1].toInt(), date[2].toInt())
                schemeMap[markedDay.toString()] = createCalendar(
                    this,
                    date[0].toInt(),
                    date[1].toInt(),
                    date[2].toInt()
                )
                if (holiday.dayCount > 1) {
                    // Marks the remaining days of a multi-day holiday: with dayCount 3, i runs 1
                    // and 2, so the start day plus the next two days are marked.
                    for (i in 1 until holiday.dayCount) {
                        var cal = CalendarUtils.create(
                            date[0].toInt(),
                            date[1].toInt(),
                            date[2].toInt(),
                            0,
                            0,
                            0
                        )
                        if (i != 0) {
                            // Adding to the date lets month and year ends roll over instead of
                            // giving an invalid day.
                            cal.add(java.util.Calendar.DATE, i)
                        }
                        cal[java.util.Calendar.MILLISECOND] = 0
                        val year = cal[java.util.Calendar.YEAR]
                        // The month field is zero-based, so one is added to match the one-based
                        // month parsed from startDay.
                        val month = cal[java.util.Calendar.MONTH] + 1
                        val day = cal[java.util.Calendar.DATE]
                        val hour = cal[java.util.Calendar.HOUR_OF_DAY]
                        val min = cal[java.util.Calendar.MINUTE]
                        val second = cal[java.util.Calendar.SECOND]
                        val markedDay = createCalendar(this, year, month, day)
                        schemeMap[markedDay.toString()] = createCalendar(this,year, month, day)
                    }
                }
            }
            calendarView.setSchemeDate(schemeMap)
        }
    }

    override fun initView() {
        // 配置日历组件
        calendarView = requireView().findViewById(R.id.must_calendar_view)
        titleText = requireView().findViewById(R.id.must_calendar_title_tv)
        // Shows the year and month of the initially selected day; the listener below keeps it in
        // step when the shown month changes.
        titleText.text = "${calendarView.selectedCalendar.year}年${calendarView.selectedCalendar.month}月"

        calendarView.setOnMonthChangeListener { year, month ->
            titleText.text = "${year}年${month}月"
        }

    }

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Returns a new day carrying the scheme text "假", so each map entry gets its own instance.
         */
        fun createCalendar(context: CalendarV2Fragment, year: Int, month: Int, day: Int): com.haibin.calendarview.Calendar {
            val calendar = com.haibin.calendarview.Calendar()
            calendar.year = year
            calendar.month = month
            calendar.day = day
            calendar.scheme = "假"
            return calendar
        }
    }

    lateinit var titleText: TextView

    lateinit var calendarView: CalendarView
}

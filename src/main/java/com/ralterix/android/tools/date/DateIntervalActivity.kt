/*
 * Shows a screen where the user picks a start and an end time to the hour and sees the span
 * between them as days, working days, weeks, months and hours. Two shared Calendar fields hold the
 * chosen times. Each picker callback writes the picked Date into its Calendar, reformats that
 * label, and calls calculateInterval. Its callback then fills the five result TextViews. The start
 * picker is capped at the current end, and the end picker cannot go below the current start.
 */
package com.ralterix.android.tools.date

import unnamed.click
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateIntervalActivity : BaseLibActivity<BaseViewModel<*>>() {

    companion object {
        /**
         * Builds a wheel picker preset to singleDate, bounded by the custom limits when given, and
         * shows it at once; success receives the confirmed Date.
         */
        fun showTimePicker(
            activity: DateIntervalActivity,
            singleDate: Calendar,
            customStartDate: Calendar? = null,
            customEndDate: Calendar? = null,
            success: (time: Date) -> Unit
        ) {
            fun getTimePicker(
                context: Context, success: (time: Date) -> Unit
            ): TimePickerView {
                // Calendar months are zero-based, so the default range runs from 1 January 1900
                // 00:00:00 to 31 December 2100 23:59:59; either end is used only when its custom
                // bound is null.
                val defaultStartDate = Calendar.getInstance()
                val defaultEndDate = Calendar.getInstance()
                defaultStartDate.set(1900, 0, 1, 0, 0, 0)
                defaultEndDate.set(2100, 11, 31, 23, 59, 59)
                val startDate = customStartDate ?: defaultStartDate
                val endDate = customEndDate ?: defaultEndDate
                return TimePickerBuilder(context) { date, _ ->
                    success(date)
                }.apply {
                    // The flags turn on year, month, day and hour and turn off minute and second,
                    // so only whole hours are chosen. A tap outside the picker does not dismiss
                    // it.
                    setType(booleanArrayOf(true, true, true, true, false, false))
                    setOutSideCancelable(false)
                    setDate(singleDate)
                    setRangDate(startDate, endDate)
                    isCenterLabel(true)
                }.build()
            }

            // The activity doubles as the picker's Context.
            val timePicker = getTimePicker(activity, success = success)
            timePicker.show()
        }
    }

    /**
     * These Calendars are mutated in place by the picker callbacks and are also handed to the
     * pickers as range bounds, so they are the single source of the displayed interval.
     */
    private val startDate = Calendar.getInstance()
    private val endDate = Calendar.getInstance()

    /**
     * In SimpleDateFormat only letters are pattern symbols, so ":00" and " >" print literally;
     * minutes always appear as 00.
     */
    private val dateFormat = SimpleDateFormat(
        ("yyyy年MM月dd日 HH:00") + " >",
        Locale.getDefault()
    )

    override fun getViewModelClass(): Class<BaseViewModel<*>> =
        BaseViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_date_interval
    }

    override fun initData() {
    }

    /**
     * Reports five counts through callback, or all zeros when the end is before or exactly equal
     * to the start; isStart only chooses which debug line is logged.
     */
    fun calculateInterval(startTime: Calendar, endTime: Calendar, isStart: Int, callback: (days: Int, workDays: Int, weeks: Int, months: Int, hours: Int) -> Unit) {
        // Dividing epoch milliseconds by 3,600,000 turns both times into whole hours since the
        // epoch, so diff is the hour count passed back as hours.
        val st = startTime.timeInMillis / 3600000
        val et = endTime.timeInMillis / 3600000
        val diff = et - st
        if (isStart == 0) {
            Log.println(Log.DEBUG, "DateInterval", "LYL:开始时间")
        } else {
            Log.println(Log.DEBUG, "DateInterval", "LYL:结束时间")
        }
        Log.println(Log.DEBUG, "DateInterval", "LYL:相隔时间:" + diff)
        Log.println(Log.DEBUG, "DateInterval", "LYL:开始时间:" + st + " -- " + "结束时间:" + et)
        // A negative span shows a toast and resets every count to zero instead of reporting
        // negative values.
        if (diff<0) {
            Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show()
            callback.invoke(0, 0, 0, 0, 0)
            return
        }
        // An end inside the same clock hour but with different milliseconds passes this check and
        // yields zeros through the arithmetic below.
        if (endTime.timeInMillis == startTime.timeInMillis) {
            callback.invoke(0, 0, 0, 0, 0)
            return
        }
        // Days are whole 24-hour blocks, e.g. 47 hours gives 1 day and 0 weeks.
        val days = diff / 24L

        val weeks = days / 7L

        val startDayOfWeek = startTime[Calendar.DAY_OF_WEEK]
        val endDayOfWeek = endTime[Calendar.DAY_OF_WEEK]
        var startDate = startTime.timeInMillis + startTime.timeZone.getOffset(startTime.timeInMillis)

        // The local zone offset is added first, so this drops the time to local midnight.
        startDate -= startDate % (24 * 60 * 60 * 1000) // 调整小时、分钟、秒、毫秒
        var endDate = endTime.timeInMillis + endTime.timeZone.getOffset(endTime.timeInMillis)
        endDate -= endDate % (24 * 60 * 60 * 1000) // 调整小时、分钟、秒、毫秒
        // Counts calendar-date changes in local time, e.g. Monday 23:00 to Tuesday 01:00 gives 1,
        // while days above is 0.
        val diffInDays = (endDate - startDate) / (24 * 60 * 60 * 1000)

        // Below a week, the weekend count is chosen from the start and end weekdays alone.
        val nonWorkDays = if(diffInDays<7) {
            when (startDayOfWeek) {
                Calendar.SUNDAY -> {
                    if (endDayOfWeek == Calendar.SUNDAY) {
                        0L
                    } else {
                        1L
                    }
                }
                Calendar.SATURDAY -> {
                    if (endDayOfWeek == Calendar.SUNDAY) {
                        1L
                    } else {
                        2L
                    }
                }
                else -> {
                    if (endDayOfWeek == Calendar.SUNDAY) {
                        1L
                    } else {
                        // Moves a copy of the start to the Saturday of its own week at the same
                        // time of day. Example: start Wednesday 10:00, end Saturday 12:00 gives 2
                        // and so 1 working day.
                        val c = Calendar.getInstance()
                        c.time = startTime.time
                        c[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
                        if (endTime.timeInMillis > c.timeInMillis) {
                            2L
                        } else {
                            0L
                        }
                    }
                }
            }

        } else {
            // weekend days up to the first Sunday, and the days left after that span
            when (startDayOfWeek) {
                // Each pair is the weekend days counted before restDays and the days left after.
                // Example: start Monday, end two weeks later gives 2 and 8, then 8/7*2+2 = 4
                // non-work days.
                Calendar.SUNDAY -> {
                    1L to diffInDays
                }
                Calendar.TUESDAY -> {
                    2L to diffInDays - 5
                }
                Calendar.WEDNESDAY -> {
                    2L to diffInDays - 4
                }
                Calendar.THURSDAY -> {
                    2L to diffInDays - 3
                }
                Calendar.FRIDAY -> {
                    2L to diffInDays - 2
                }
                Calendar.SATURDAY -> {
                    2L to diffInDays - 1
                }
                else -> {
                    2L to diffInDays - 6
                }
            }.let { (part, restDays) ->
                (restDays / 7 * 2 + part).let { pureNonWorkDays ->
                    if(restDays % 7 != 0L) {
                        if(endDayOfWeek == Calendar.SUNDAY) {
                            pureNonWorkDays + 1
                        } else {
                            pureNonWorkDays
                        }
                    } else {
                        pureNonWorkDays - 1
                    }
                }
            }

        }
        // Working days are calendar days minus weekend days, e.g. 14 - 4 = 10 for the Monday
        // example above.
        val day = diffInDays - nonWorkDays

        val diffMonth = (endTime.timeInMillis - startTime.timeInMillis)
        // The month count is computed only once the span reaches 30 days of milliseconds. It then
        // ignores day of month. For example, 15 November 2023 to 20 February 2024 gives 12 + (2 -
        // 11) = 3.
        var month = if (diffMonth / (1000L * 60 * 60 * 24 * 30) >= 1) {
            val startYear = startTime[Calendar.YEAR]
            val startMonth: Int = startTime[Calendar.MONTH] + 1
            val endYear = endTime[Calendar.YEAR]
            val endMonth: Int = endTime[Calendar.MONTH] + 1

            var year = 0
            if (startYear != endYear) {
                year = 12 * (endYear - startYear)
            }
            // Both branches give 12*(endYear-startYear) + (endMonth-startMonth).
            if (endMonth > startMonth) {
                year + (endMonth - startMonth)
            } else {
                year - (startMonth - endMonth)
            }
        } else {
            0
        }

        // Arguments follow the callback's parameter order: 24-hour days, working days, weeks,
        // months, hours.
        callback.invoke(
            days.toInt(),
            day.toInt(),
            weeks.toInt(),
            month,
            diff.toInt(),
        )
    }

    override fun initView() {
        // Colours the status bar with the library's top-bar colour before the views are read.
        ImmersionBar.with(this).apply {
            statusBarColor(com.ralterix.android.tools.R.color.baseTopBar)
            init()
        }

        val backView:View = findViewById(R.id.must_back_any)
        val startTimeView:View = findViewById(R.id.must_start_time_any)
        val endTimeView:View = findViewById(R.id.must_end_time_any)
        val startTimeTextView:TextView = findViewById(R.id.must_start_time_tv)
        val endTimeTextView:TextView = findViewById(R.id.must_end_time_tv)
        val dayTextView:TextView = findViewById(R.id.must_day1_tv)
        val daysTextView:TextView = findViewById(R.id.must_day2_tv)
        val weekTextView:TextView = findViewById(R.id.must_week_tv)
        val monthTextView:TextView = findViewById(R.id.must_month_tv)
        val hourTextView:TextView = findViewById(R.id.must_hour_tv)
        startTimeTextView.text = dateFormat.format(startDate.time)
        endTimeTextView.text = dateFormat.format(endDate.time)
        // Both arguments are the same Calendar, so the first display is all zeros.
        calculateInterval(startDate,startDate,0) { days, workDays, weeks, month ,hours->
            dayTextView.text = "${days}天"
            daysTextView.text = "${workDays}天"
            weekTextView.text = "${weeks}周"
            monthTextView.text = "${month}月"
            hourTextView.text = "${hours}小时"
        }
        backView.click(2000) {
            finish()
        }

        startTimeView.click(2000) {
            // The start picker opens on the current start, keeps the default lower bound, and has
            // the current end as its upper bound.
            showTimePicker(this@DateIntervalActivity, startDate, null, endDate) {
                startDate.time = it
                startTimeTextView.text = dateFormat.format(startDate.time)
                calculateInterval(startDate,endDate,0) { days, workDays, weeks, month,hours ->
                    dayTextView.text = "${days}天"
                    daysTextView.text = "${workDays}天"
                    weekTextView.text = "${weeks}周"
                    monthTextView.text = "${month}月"
                    hourTextView.text = "${hours}小时"
                }
            }
        }

        endTimeView.click(2000) {
            // The end picker opens on the current end and uses the current start as its lower
            // bound, with the default upper bound.
            showTimePicker(this@DateIntervalActivity, endDate, startDate, null) {
                endDate.time = it
                endTimeTextView.text = dateFormat.format(endDate.time)
                calculateInterval(startDate,endDate,1) { days, workDays, weeks, month,hours ->
                    dayTextView.text = "${days}天"
                    daysTextView.text = "${workDays}天"
                    weekTextView.text = "${weeks}周"
                    monthTextView.text = "${month}月"
                    hourTextView.text = "${hours}小时"
                }
            }
        }
    }

}

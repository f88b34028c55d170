/*
 * Shows a calendar together with yesterday's and today's data usage on mobile and Wi-Fi, and how
 * today compares with yesterday. initView binds the views, computes local-midnight window bounds
 * into the public time fields and calls refreshTraffic. onResume recomputes those bounds when
 * today is selected and the permissions allow it. refreshTraffic reads the four time fields,
 * queries NetworkStatsManager through getTrafficMb for each network type, and writes the totals
 * and signed differences with colors and backgrounds taken from config. The time fields are the
 * state shared by these steps, so they must be set before each refresh.
 */
package com.ralterix.android.tools.calendar

import unnamed.click
import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import unnamed.PermissionCompat
import com.gyf.immersionbar.ImmersionBar

class TrafficCalendarFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        /**
         * A magnitude of 1024 MB or more is shown in GB. For example, 1536f gives "1.50GB", -2048f
         * gives "-2.00GB" and 512f gives "512.00MB". abs only chooses the unit, and the sign is
         * kept in the output. String.format uses the default locale here, so the decimal separator
         * may be a comma.
         */
        fun formatTraffic(mb: Float): String {
            val absMb = abs(mb)
            return if (absMb >= 1024) {
                String.format("%.2f", mb / 1024) + "GB"
            } else {
                String.format("%.2f", mb) + "MB"
            }
        }

        /** Opens the system's usage-access settings, where the app is allowed to read data usage. */
        @JvmStatic
        fun openUsageAccessSettings(activity: android.app.Activity) {
            activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }

    /**
     * A fresh config supplies the time pattern, the greater/less colors and backgrounds, and the
     * classroom settings used below.
     */
    private val config = TrafficCalendarConfig()

    private var monthTv: TextView? = null
    private var yearTv: TextView? = null
    private var calendarView: CalendarView? = null
    private var phoneTimeTv: TextView? = null
    private var phoneTodayTv: TextView? = null
    private var phoneContrastView: View? = null
    private var phoneContrastTv: TextView? = null
    private var wifiTimeTv: TextView? = null
    private var wifiTodayTv: TextView? = null
    private var wifiContrastView: View? = null
    private var wifiContrastTv: TextView? = null
    private var understandView1: View? = null
    private var understandView2: View? = null
    private var understandView3: View? = null

    /**
     * These are the query window bounds in epoch milliseconds. Yesterday runs from yesterdayStart
     * to yesterdayEnd, and today from todayStart to nowMillis. They are public fields, so code
     * outside this class can also set them before calling refreshTraffic.
     */
    @JvmField var yesterdayStart = 0L
    @JvmField var yesterdayEnd = 0L
    @JvmField var todayStart = 0L
    @JvmField var nowMillis = 0L

    override fun getLayoutId(): Int = R.layout.fragment_traffic_calendar

    override fun initView() {
        monthTv = view?.findViewById(R.id.must_month_tv)
        yearTv = view?.findViewById(R.id.must_year_tv)
        calendarView = view?.findViewById(R.id.must_calendar_view)
        val adFl = view?.findViewById<FrameLayout>(R.id.must_ad_fl)
        phoneTimeTv = view?.findViewById(R.id.must_traffic_record_phone_time_tv)
        phoneTodayTv = view?.findViewById(R.id.must_traffic_record_phone_today_tv)
        phoneContrastView = view?.findViewById(R.id.must_traffic_record_phone_contrast_any)
        phoneContrastTv = view?.findViewById(R.id.must_traffic_record_phone_contrast_tv)
        wifiTimeTv = view?.findViewById(R.id.must_traffic_record_wifi_time_tv)
        wifiTodayTv = view?.findViewById(R.id.must_traffic_record_wifi_today_tv)
        wifiContrastView = view?.findViewById(R.id.must_traffic_record_wifi_contrast_any)
        wifiContrastTv = view?.findViewById(R.id.must_traffic_record_wifi_contrast_tv)
        understandView1 = view?.findViewById(R.id.must_traffic_classroom_understand_1_any)
        understandView2 = view?.findViewById(R.id.must_traffic_classroom_understand_2_any)
        understandView3 = view?.findViewById(R.id.must_traffic_classroom_understand_3_any)

        // Starts the header labels at the calendar's current year and month numbers.
        yearTv?.text = calendarView?.curYear.toString()
        monthTv?.text = calendarView?.curMonth.toString()

        val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting and re-parsing with a day-only pattern truncates now to local midnight. If
        // the parse yields null, initView returns here and the listeners below are never attached.
        val todayDate = simpleDate.parse(simpleDate.format(Date())) ?: return
        // Yesterday starts 86,400,000 ms (24 h) before today's midnight.
        yesterdayStart = todayDate.time - 24 * 1000 * 60 * 60 * 1L
        // Ends one second before midnight, which is the last whole second of yesterday.
        yesterdayEnd = todayDate.time - 1000
        todayStart = todayDate.time
        // Captured here for the first refresh. onResume takes them again unless a past day is picked.
        nowMillis = System.currentTimeMillis()
        refreshTraffic()

        calendarView?.apply {
            // Day selection goes to CalendarSelectListener, which receives this fragment and the
            // same yyyy-MM-dd format.
            setOnCalendarSelectListener(CalendarSelectListener(this@TrafficCalendarFragment, simpleDate))
            // Keeps the year and month labels in step when the user pages the calendar.
            setOnMonthChangeListener { year, month -> yearTv?.text = year.toString(); monthTv?.text = month.toString() }
        }
        // Each of the three entries opens the classroom screen with its own section index (0, 1 or
        // 2). The layout, ad type and status-bar flag come from config.
        understandView1?.click(2000L) {
            TrafficClassroomActivity.openTrafficClassroom(
                requireActivity(),
                0,
                config.classroomLayoutResId,
                config.classroomAdType,
                config.isClassroomStatusBarDarkFont
            )
        }
        understandView2?.click(2000L) {
            TrafficClassroomActivity.openTrafficClassroom(
                requireActivity(),
                1,
                config.classroomLayoutResId,
                config.classroomAdType,
                config.isClassroomStatusBarDarkFont
            )
        }
        understandView3?.click(2000L) {
            TrafficClassroomActivity.openTrafficClassroom(
                requireActivity(),
                2,
                config.classroomLayoutResId,
                config.classroomAdType,
                config.isClassroomStatusBarDarkFont
            )
        }
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(navigationBarColor)
            init()
        }

        // Refreshes only when READ_PHONE_STATE and usage access are granted. Otherwise the
        // last shown values stay.
        if (PermissionCompat.hasPermissions(requireContext(), mutableListOf("android.permission.READ_PHONE_STATE")) &&
            PermissionCompat.hasUsageAccess(requireContext())
        ) {
            // Unless a past day is picked, today's bounds and end time are taken again.
            if (calendarView?.selectedCalendar?.isCurrentDay != false) {
                // This branch also runs when there is no calendar or no selection, because the
                // check above is != false. The midnight bounds are computed the same way as in
                // initView.
                val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                dayFormat.parse(dayFormat.format(Date()))?.let {
                    yesterdayStart = it.time - 24 * 1000 * 60 * 60 * 1L
                    yesterdayEnd = it.time - 1000
                    todayStart = it.time
                }
                nowMillis = System.currentTimeMillis()
            }
            refreshTraffic()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshTraffic() {
        // The contrast labels are built with append below, so they are cleared first to avoid
        // stacking text from earlier refreshes.
        phoneContrastTv?.text = ""
        wifiContrastTv?.text = ""

        // Both time labels show todayStart in config's pattern, not yesterday's date.
        val yesterdayPattern = SimpleDateFormat(config.timePattern, Locale.getDefault())
        val mbYesterdayWifi = getTrafficMb(ConnectivityManager.TYPE_WIFI, yesterdayStart, yesterdayEnd)
        val mbYesterdayMobile = getTrafficMb(ConnectivityManager.TYPE_MOBILE, yesterdayStart, yesterdayEnd)
        val mbTodayWifi = getTrafficMb(ConnectivityManager.TYPE_WIFI, todayStart, nowMillis)
        val mbTodayMobile = getTrafficMb(ConnectivityManager.TYPE_MOBILE, todayStart, nowMillis)
        // A positive difference means more usage today. For example, 300 MB today against 500 MB
        // yesterday gives -200, shown as "-200.00MB" in the less style.
        val mbDiffWifi = mbTodayWifi - mbYesterdayWifi
        val mbDiffMobile = mbTodayMobile - mbYesterdayMobile
        phoneTimeTv?.text = yesterdayPattern.format(todayStart)
        wifiTimeTv?.text = yesterdayPattern.format(todayStart)

        phoneTodayTv?.text = formatTraffic(mbTodayMobile)
        // Zero counts as "less": 0 gives "0.00MB" with no plus sign and the less color and
        // background.
        if (mbDiffMobile > 0) {
            phoneContrastTv?.append("+")
            phoneContrastTv?.setTextColor(config.greaterTextColor)
            phoneContrastView?.setBackgroundResource(config.greaterBgResId)
        } else {
            phoneContrastTv?.setTextColor(config.lessTextColor)
            phoneContrastView?.setBackgroundResource(config.lessBgResId)
        }
        // A negative difference needs no prefix, because formatTraffic keeps the minus sign.
        phoneContrastTv?.append(formatTraffic(mbDiffMobile))

        wifiTodayTv?.text = formatTraffic(mbTodayWifi)
        if (mbDiffWifi > 0) {
            wifiContrastTv?.append("+")
            wifiContrastTv?.setTextColor(config.greaterTextColor)
            wifiContrastView?.setBackgroundResource(config.greaterBgResId)
        } else {
            wifiContrastTv?.setTextColor(config.lessTextColor)
            wifiContrastView?.setBackgroundResource(config.lessBgResId)
        }
        wifiContrastTv?.append(formatTraffic(mbDiffWifi))
    }

    /**
     * Returns the device-wide bytes sent plus received for one network type between startTime and
     * endTime, converted to MB with two decimals. Any exception from the query is printed and
     * reported as 0f, which the caller cannot tell apart from real zero usage.
     */
    private fun getTrafficMb(type: Int, startTime: Long, endTime: Long): Float {
        val networkStatsManager = requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        return try {
            // The subscriber ID is passed as an empty string.
            val summaryStats = networkStatsManager.querySummaryForDevice(type, "", startTime, endTime)
            // 获取总上传和总下载流量
            val totalBytes = summaryStats.txBytes + summaryStats.rxBytes
            // Locale.US fixes '.' as the decimal separator, so toFloat can parse the text back.
            // For example, 1,572,864 bytes gives "1.50" and then 1.5f.
            String.format(Locale.US, "%.2f", totalBytes.toFloat() / (1024 * 1024)).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }
}

/*
 * Shows a holiday-aware calendar. It starts the yearly holiday request, draws right away with any
 * holiday bucket already cached under "holiday", and reparses that cache when the view model
 * signals the load finished. It then hands the new bucket to the shared renderer and redraws.
 */
package com.ralterix.android.tools.calendar

import com.google.gson.Gson
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.common.MMKVUtil
import com.necer.calendar.Miui10Calendar
import unnamed.HolidayDayRenderer
import unnamed.ItemBucket

class CalendarFragment : BaseFragment<CalendarFragmentViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_calendar

    override fun initView() {
        viewModel.getYearHoliday()

        val store = MMKVUtil.get("", "holiday")
        // An empty or non-string cache leaves the bucket null, so the first draw has no holiday
        // data.
        var b = if (store is String && store.length > 0) {
            Gson().fromJson(store, ItemBucket::class.java)
        } else {
            null
        }

        // 配置日历组件
        view?.findViewById<Miui10Calendar>(R.id.miui10Calendar)?.let {
            calendarAdapter = HolidayDayRenderer()
                .apply { bucket = b }
                .apply {
                    it.setCalendarAdapter(this)
                }
            it.setOnCalendarChangedListener { _, _, _, _, _ ->
            }
        }

    }

    var calendarAdapter: HolidayDayRenderer? = null

    override fun initDataObserver() {
        // 视图模型数据观察
        viewModel.holidayLoaded.observe(this, {
            var store = MMKVUtil.get("", "holiday")
            // A failed request still signals, so this can redraw with whatever was cached earlier.
            if (store is String && store.length > 0) {
                val bucket = Gson().fromJson(store, ItemBucket::class.java)
                // This is the renderer created in initView; if it was never set, the update is
                // skipped.
                calendarAdapter?.bucket = bucket
                view?.findViewById<Miui10Calendar>(R.id.miui10Calendar)?.run {
                    notifyCalendar()
                }
            }
        })
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}

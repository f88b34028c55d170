package com.jallenia.tools.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.calendar.R
import com.ralterix.android.tools.network.model.HolidaysChildModel
import com.ralterix.android.tools.network.model.HolidaysModel

/** The holidays page: one block per year ("2026年") with its holidays listed below. */
class HolidaysAdapter : BaseQuickAdapter<HolidaysModel, BaseViewHolder>(R.layout.item_holidays) {

    override fun convert(holder: BaseViewHolder, item: HolidaysModel) {
        holder.setText(R.id.must_year_tv, item.year)
        val holidayRv = holder.getView<RecyclerView>(R.id.must_holiday_rv)
        if (holidayRv.layoutManager == null) {
            holidayRv.isNestedScrollingEnabled = false
            holidayRv.layoutManager = LinearLayoutManager(context)
            holidayRv.adapter = ChildAdapter()
        }
        (holidayRv.adapter as ChildAdapter).setList(item.holidays)
    }

    /** One holiday: name, first day and weekday, then the "假期…共N天 / 调休…" text. */
    private class ChildAdapter : BaseQuickAdapter<HolidaysChildModel, BaseViewHolder>(R.layout.item_holidays_child) {
        override fun convert(holder: BaseViewHolder, item: HolidaysChildModel) {
            holder.setText(R.id.must_name_tv, item.name)
            holder.setText(R.id.must_date_tv, item.holiday)
            holder.setText(R.id.must_week_tv, item.startDayWeek)
            holder.getView<TextView>(R.id.must_content_tv).text = item.content
        }
    }
}

/*
 * Binds each PublicVacationModel row to a year label and a nested vertical list driven by a
 * PublicVacationChildAdapter. The nested list is set up once per view holder, and every later bind
 * only hands that child adapter the row's list, so recycled rows reuse their inner adapter instead
 * of building new ones.
 */
package com.ralterix.android.tools.calendar

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.network.model.PublicVacationModel

class PublicVacationAdapter : BaseQuickAdapter<PublicVacationModel, BaseViewHolder>(R.layout.item_public_vacation) {

    override fun convert(holder: BaseViewHolder, item: PublicVacationModel) {
        val yearText = holder.getView<TextView>(R.id.must_year_tv)
        val mustRecycleView = holder.getView<RecyclerView>(R.id.must_recycle_view)

        yearText.text = item.year

        // A recycled holder already has its layout manager, so this setup runs only on the first
        // bind of each holder.
        if (mustRecycleView.layoutManager == null) {
            // Turning off nested scrolling keeps the inner list from scrolling apart from the
            // outer one.
            mustRecycleView.isNestedScrollingEnabled = false
            // A layout manager can only be attached to one RecyclerView, so each child list gets its own
            mustRecycleView.layoutManager = LinearLayoutManager(context)
            mustRecycleView.adapter = PublicVacationChildAdapter()
        }

        (mustRecycleView.adapter as? PublicVacationChildAdapter)?.setList(item.list)
    }
}

/*
 * Binds each StarInfo as a grid cell showing its date and dialog icon, and tracks one selected
 * cell by index. Binding happens in onBindViewHolder after the base call, so convert stays empty.
 * A tap stores the cell's position and refreshes every item, which moves the stroke highlight to
 * that cell alone.
 */
package com.ralterix.android.tools.widget.yunshi

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.network.model.StarInfo
import com.ralterix.android.tools.widget.R
import unnamed.ZodiacIconMaps
import unnamed.click

class DialogConstellationAdapter constructor(layoutResId: Int, data: MutableList<StarInfo>?) :
    BaseQuickAdapter<StarInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Index into data of the highlighted cell. It starts at 0 here, and any value outside the
     * data's range highlights no cell.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: StarInfo) {
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val star = data[position]
        holder.setText(R.id.must_date_tv, star.date)

        val iconIv: ImageView = holder.getView(R.id.must_constellation_icon_iv)
        ZodiacIconMaps.DIALOG_ICON_MAP[star.name]?.let {
            iconIv.setImageResource(it)
        }
        holder.getView<View>(R.id.must_stroke_any)?.isSelected = (position == selectedPosition)

        holder.itemView.click(2000L) {
            // position is the value bound with this view; the full refresh rebinds every cell so
            // the old highlight clears.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

}

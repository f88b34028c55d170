/*
 * Binds each LoanModel into the item_loan layout, writing its five strings into five text views
 * and shading some rows' backgrounds.
 */
package com.ralterix.android.tools.loan

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoanAdapter(data: ArrayList<LoanModel>) :
    BaseQuickAdapter<LoanModel, BaseViewHolder>(R.layout.item_loan, data) {

    /**
     * Lazy, so the color is looked up once, on the first bind that reads it.
     */
    private val colorBG: Int by lazy {
        ContextCompat.getColor(context, R.color.color_loan_item_bg)
    }

    override fun convert(holder: BaseViewHolder, item: LoanModel) {
        holder.setText(R.id.must_il_str1_tv, item.str1)
        holder.setText(R.id.must_il_str2_tv, item.str2)
        holder.setText(R.id.must_il_str3_tv, item.str3)
        holder.setText(R.id.must_il_str4_tv, item.str4)
        holder.setText(R.id.must_il_str5_tv, item.str5)

        // Row 0 is never shaded; other rows need str1 to parse as an integer, e.g. "3" gets
        // colorBG while "4" stays transparent.
        if (holder.layoutPosition != 0 && item.str1.toInt() % 2 != 0) {
            holder.setBackgroundColor(R.id.must_il_bg_any, colorBG)
        } else {
            holder.setBackgroundColor(R.id.must_il_bg_any, Color.TRANSPARENT)
        }
    }
}

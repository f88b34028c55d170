/*
 * Binds each SolarTermModel to a name, a date and a shaped background whose fill colour marks
 * whether the term is selected. Both colours are read from resources on first use and reused for
 * later binds.
 */
package com.ralterix.android.tools.calendar

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.tools.network.model.SolarTermModel

class SolarTermAdapter : BaseQuickAdapter<SolarTermModel, BaseViewHolder>(R.layout.item_solar_term) {
    /**
     * Being lazy, this reads the adapter's context only when a row is first bound, not when the
     * adapter is built.
     */
    private val selectBgColor by lazy {
        ContextCompat.getColor(context, R.color.color_solar_term_select_bg)
    }
    private val normalBgColor by lazy {
        ContextCompat.getColor(context, R.color.color_solar_term_normal_bg)
    }

    override fun convert(holder: BaseViewHolder, item: SolarTermModel) {
        val solarTermText = holder.getView<TextView>(R.id.must_solar_term_tv)
        val dateText = holder.getView<TextView>(R.id.must_date_tv)
        val contentBg = holder.getView<ShapeLinearLayout>(R.id.must_content_ll)

        solarTermText.text = item.solarTerm
        dateText.text = item.date
        // If the layout has no shape builder, the null-safe chain skips both the recolour and
        // into, leaving the old background. Both branches set a colour, so a recycled row never
        // keeps the previous item's fill.
        contentBg.shapeBuilder?.apply {
            fillColor = if (item.isSelect) selectBgColor else normalBgColor
        }?.into(contentBg)
    }
}

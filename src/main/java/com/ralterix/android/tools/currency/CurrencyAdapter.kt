/*
 * Binds each CurrencyModel in the list to one row of the picker. BaseQuickAdapter inflates
 * layoutResId for the row and calls convert, which sets the icon, name and code views by their
 * ids.
 */
package com.ralterix.android.tools.currency

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows of the currency picker: flag, name and code. */
class CurrencyAdapter(layoutResId: Int, data: MutableList<CurrencyActivityViewModel.CurrencyModel>) :
    BaseQuickAdapter<CurrencyActivityViewModel.CurrencyModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CurrencyActivityViewModel.CurrencyModel) {
        holder.setImageResource(R.id.must_icon_iv, item.icon)
        holder.setText(R.id.must_name_tv, item.name)
        holder.setText(R.id.must_code_tv, item.code)
    }
}

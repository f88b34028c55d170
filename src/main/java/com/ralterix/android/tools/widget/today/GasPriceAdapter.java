/*
 * Binds one GasBean to each row of the item_gas_price layout: the city name and four price strings
 * go into their own text views, with no other logic.
 */
package com.ralterix.android.tools.widget.today;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.GasBean;
import com.ralterix.android.tools.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class GasPriceAdapter extends BaseQuickAdapter<GasBean, BaseViewHolder> {
    protected GasPriceAdapter() {
        super(R.layout.item_gas_price, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, GasBean gasBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(gasBean, "item");
        // A color int of 0 is fully transparent, so every bound row clears any background it had.
        holder.setBackgroundColor(R.id.must_bg_any, 0);
        holder.setText(R.id.must_city_tv, gasBean.getCity());
        holder.setText(R.id.must_92_tv, gasBean.get92h());
        holder.setText(R.id.must_95_tv, gasBean.get95h());
        holder.setText(R.id.must_98_tv, gasBean.get98h());
        holder.setText(R.id.must_oil_tv, gasBean.get0h());
    }
}

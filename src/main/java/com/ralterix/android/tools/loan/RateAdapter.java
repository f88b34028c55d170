/*
 * Binds each RateModel in the adapter's list to a row of the given item layout by writing its
 * three strings into three text views.
 */
package com.ralterix.android.tools.loan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RateAdapter extends BaseQuickAdapter<RateModel, BaseViewHolder> {
    @Override  // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, RateModel rateModel) {
        // Either check throws if its argument is null, so no text is set for a null holder or
        // item.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(rateModel, "item");
        baseViewHolder.setText(R.id.must_str1_tv, rateModel.getStr1());
        baseViewHolder.setText(R.id.must_str2_tv, rateModel.getStr2());
        baseViewHolder.setText(R.id.must_str3_tv, rateModel.getStr3());
    }

    /**
     * layoutId is the item layout id and list the initial rows.
     */
    public RateAdapter(int layoutId, List list) {
        super(layoutId, list);
    }
}

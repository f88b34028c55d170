/*
 * Binds one router time row into item_found_time_router, showing the name, a progress bar filled
 * from the model's process value and a rate string.
 */
package com.ralterix.android.tools.netlib.found;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

import kotlin.jvm.internal.Intrinsics;

public final class FoundRouterTimeAdapter extends BaseQuickAdapter<FoundRouterTimeSpModel, BaseViewHolder> {
    public FoundRouterTimeAdapter() {
        super(R.layout.item_found_time_router, null);
    }
    @Override
    public final void convert(BaseViewHolder holder, FoundRouterTimeSpModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.must_name_tv, item.getName());
        ((ProgressBar) holder.itemView.findViewById(R.id.must_pb)).setProgress((int) item.getProcess());
        holder.setText(R.id.must_rate_tv, item.getRate());
    }
}

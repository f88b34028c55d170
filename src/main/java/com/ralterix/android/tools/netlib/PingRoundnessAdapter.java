/*
 * Same bar rendering as PingAdapter, except that the full bar height comes from the
 * ping_item_hig_roundness dimension.
 */
package com.ralterix.android.tools.netlib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PingResult;

public final class PingRoundnessAdapter extends BaseQuickAdapter<PingResult, BaseViewHolder> {
    public PingRoundnessAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, PingResult pingResult) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(pingResult, "item");
        TextView tvView = (TextView)holder.getView(com.ralterix.android.tools.netlib.R.id.tv_item_ping);
        long pingTime = pingResult.netDelay;
        // Exactly 80 prints as 80 while any larger delay prints 80+, yet both get the full bar
        // below.
        tvView.setText(pingTime > (long)80 ? "80+" : String.valueOf(pingTime));
        View viView = holder.getView(R.id.vi_item_ping);
        int heigth = (int)this.getContext().getResources().getDimension(R.dimen.ping_item_hig_roundness);
        // Integer division: a 150px dimension gives 150 / 80 = 1px per unit, so the full bar is
        // 80px rather than 150, and a delay of 30 draws 30px.
        int avaregeHeight = heigth / 80;
        ViewGroup.LayoutParams layoutParams = viView.getLayoutParams();
        if (pingTime >= (long)80) {
            layoutParams.height = 80 * avaregeHeight;
        } else {
            layoutParams.height = (int)(pingTime * avaregeHeight);
        }

        viView.setLayoutParams(layoutParams);
    }
}

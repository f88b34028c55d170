/*
 * Lists Wi-Fi history entries, one row per WifiHistoryItem, copying its name and signal unchanged
 * into two text views; either view is skipped when the row layout does not contain it.
 */
package com.ralterix.android.tools.netlib;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.WifiHistoryItem;

public final class WifiAnalysisHistoryAdapter extends BaseQuickAdapter<WifiHistoryItem, BaseViewHolder> {

    public WifiAnalysisHistoryAdapter(int layoutResId, List<WifiHistoryItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, WifiHistoryItem item) {
        TextView nameTV = holder.getViewOrNull(R.id.must_name_tv);
        TextView signalTV = holder.getViewOrNull(R.id.must_signal_tv);

        if (nameTV != null) {
            nameTV.setText(item.name);
        }

        // The signal value is shown without formatting and without a unit.
        if (signalTV != null) {
            signalTV.setText(item.signal);
        }
    }
}

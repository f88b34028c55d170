/*
 * Fills a history row with a day-month heading and up to two events from the item's list, each
 * shown as a year plus a title. With two or more events the second-event container is visible;
 * with fewer it is hidden.
 */
package com.ralterix.android.tools.widget.today;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.TodayInHistoryBean;
import com.ralterix.android.tools.network.model.TodayInHistoryData;
import com.ralterix.android.tools.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class TodayInHistoryAdapter extends BaseQuickAdapter<TodayInHistoryData, BaseViewHolder> {
    protected TodayInHistoryAdapter() {
        super(R.layout.item_history_today_layout, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, TodayInHistoryData todayInHistoryData) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(todayInHistoryData, "item");
        holder.setText(R.id.must_history_today_date_tv, todayInHistoryData.getDayMonth());
        // Only the first two entries are shown; any further entries in the list are ignored.
        if (todayInHistoryData.getList().size() > 1) {
            TodayInHistoryBean secondEvent = todayInHistoryData.getList().get(1);
            TodayInHistoryBean firstEvent = todayInHistoryData.getList().get(0);
            // The year text gets the suffix "年 ", so a date of 1949 reads "1949年 ".
            holder.setText(R.id.must_history_today_data1_year_tv, firstEvent.getDate() + "年 ");
            holder.setText(R.id.must_history_today_data1_tv, firstEvent.getTitle());
            holder.setText(R.id.must_history_today_data2_year_tv, secondEvent.getDate() + "年 ");
            holder.setText(R.id.must_history_today_data2_tv, secondEvent.getTitle());
            // Visibility is set on every bind because holders are recycled between one-event and
            // two-event rows.
            holder.setVisible(R.id.must_shapeConstraintLayout_any, true);
            return;
        }
        if (todayInHistoryData.getList().size() == 1) {
            TodayInHistoryBean firstEvent = todayInHistoryData.getList().get(0);
            holder.setText(R.id.must_history_today_data1_year_tv, firstEvent.getDate() + "年 ");
            holder.setText(R.id.must_history_today_data1_tv, firstEvent.getTitle());
            // The second row's texts are not rewritten here; only the container's visibility
            // changes.
            holder.setVisible(R.id.must_shapeConstraintLayout_any, false);
            return;
        }
        // Empty list: row 1 is cleared, so a recycled holder shows no earlier row 1 text.
        holder.setText(R.id.must_history_today_data1_year_tv, "");
        holder.setText(R.id.must_history_today_data1_tv, "");
        holder.setVisible(R.id.must_shapeConstraintLayout_any, false);
    }
}

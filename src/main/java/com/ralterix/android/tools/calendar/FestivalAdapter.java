/*
 * Binds each UpcomingFestivals item to one festival_child_item_layout row: convert looks up five
 * TextViews by id and copies the month, day of month, festival, data and differ-day values into
 * them.
 */
package com.ralterix.android.tools.calendar;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.UpcomingFestivals;

public final class FestivalAdapter extends BaseQuickAdapter<UpcomingFestivals, BaseViewHolder> {

    /**
     * No initial list is passed, so rows come only from data given to the adapter later; the
     * protected constructor limits creation to this package or subclasses.
     */
    protected FestivalAdapter() {
        super(R.layout.festival_child_item_layout, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, UpcomingFestivals item) {
        TextView must_month_tv = holder.getView(R.id.must_month_tv);
        TextView must_day_of_month_tv = holder.getView(R.id.must_day_of_month_tv);
        TextView must_festival_tv = holder.getView(R.id.must_festival_tv);
        TextView must_data_tv = holder.getView(R.id.must_data_tv);
        TextView must_differ_day_tv = holder.getView(R.id.must_differ_day_tv);
        must_month_tv.setText(item.getMonth());
        must_day_of_month_tv.setText(item.getDayOfMonth());
        must_festival_tv.setText(item.getFestival());
        must_data_tv.setText(item.getData());
        // The differ-day value is joined with 天, so a value of 5 shows as "5天".
        must_differ_day_tv.setText(item.getDifferDay()+"天");
    }
}

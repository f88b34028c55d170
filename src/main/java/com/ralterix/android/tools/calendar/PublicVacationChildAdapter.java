/*
 * Fills each item_public_vacation_child row from a PublicVacationChildModel: convert looks up five
 * TextViews and copies month, day, name, lunar date and a-few-day values straight into them.
 */
package com.ralterix.android.tools.calendar;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.PublicVacationChildModel;

public final class PublicVacationChildAdapter extends BaseQuickAdapter<PublicVacationChildModel, BaseViewHolder> {

    public PublicVacationChildAdapter() {
      // No list is given here; items are supplied to the adapter afterwards.
      super(R.layout.item_public_vacation_child, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, PublicVacationChildModel item) {
        TextView must_month_tv = (TextView) holder.getView(R.id.must_month_tv);
        TextView must_day_tv = (TextView) holder.getView(R.id.must_day_tv);
        TextView must_name_tv = (TextView) holder.getView(R.id.must_name_tv);
        TextView must_date_tv = (TextView) holder.getView(R.id.must_date_tv);
        TextView must_a_few_days_tv = (TextView) holder.getView(R.id.must_a_few_days_tv);

        must_month_tv.setText(item.getMonth());
        must_day_tv.setText(item.getDay());
        must_name_tv.setText(item.getName());
        // The view with id must_date_tv shows the lunar value, not a Gregorian date.
        must_date_tv.setText(item.getLunar());
        // Unlike the festival row, the day count is set as-is, with no unit appended.
        must_a_few_days_tv.setText(item.getAFewDay());
    }
}

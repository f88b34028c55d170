/*
 * Binds ranking entries into item_search_ranking rows and numbers them from 1 by layout position.
 * The first three rows get their own index backgrounds, white index text and bold titles. The hot
 * count is written in units of ten thousand with one decimal. A rankType of 0 shows the divider
 * line, and any other value hides it.
 */
package com.alrafen.news.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.SearchRankingBane;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRankingAdapter extends BaseQuickAdapter<SearchRankingBane, BaseViewHolder> {
    public final int rankType;

    public SearchRankingAdapter(List<SearchRankingBane> list, int rankType) {
        super(R.layout.item_search_ranking, list);
        this.rankType = rankType;
    }

    @Override
    public final void convert(BaseViewHolder holder, SearchRankingBane item) {
        double hotnum;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvIndex = holder.getView(R.id.tv_index);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvNumber = holder.getView(R.id.tv_number);
        View viewLine = holder.getView(R.id.view_line);
        // Layout position 0 displays as 1, so the shown rank is always one more than the index.
        tvIndex.setText(String.valueOf(holder.getLayoutPosition() + 1));
        tvTitle.setText(item.getTitle());
        // Division by 10000 puts the count in 万 units; e.g. a quotient of 12.3456 is written by
        // the "0.0" pattern as "12.3万".
        hotnum = item.getHotnum() / 10000;
        tvNumber.setText(new DecimalFormat("0.0").format(hotnum) + "万");
        if (this.rankType == 0) {
            viewLine.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
        }
        // The top three entries get a highlighted index badge
        if (holder.getLayoutPosition() == 0) {
            tvIndex.setBackgroundResource(R.drawable.bg_ranking_index1);
            tvIndex.setTextColor(Color.parseColor("#FFFFFF"));
            tvTitle.setTextColor(Color.parseColor("#3D3D3D"));
            tvTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else if (1 == holder.getLayoutPosition()) {
            tvIndex.setBackgroundResource(R.drawable.bg_ranking_index_two);
            tvIndex.setTextColor(Color.parseColor("#FFFFFF"));
            tvTitle.setTextColor(Color.parseColor("#3D3D3D"));
            tvTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else if (2 == holder.getLayoutPosition()) {
            tvIndex.setBackgroundResource(R.drawable.bg_ranking_index_three);
            tvIndex.setTextColor(Color.parseColor("#FFFFFF"));
            tvTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else {
            // Resetting the background, colour and typeface is needed because holders are reused;
            // a row once bound in the top three would otherwise keep its badge and bold title.
            tvIndex.setBackgroundResource(0);
            tvIndex.setTextColor(Color.parseColor("#666666"));
            tvTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
    }
}

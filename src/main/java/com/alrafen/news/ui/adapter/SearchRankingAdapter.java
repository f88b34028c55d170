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
        TextView textView = holder.getView(R.id.tv_index);
        TextView textView2 = holder.getView(R.id.tv_title);
        TextView textView3 = holder.getView(R.id.tv_number);
        View view = holder.getView(R.id.view_line);
        // The rank shown is 1-based: position 0 displays "1".
        textView.setText(String.valueOf(holder.getLayoutPosition() + 1));
        textView2.setText(item.getTitle());
        // The hot count is shown in units of 万 (ten thousand). For example, 120000 shows as
        // "12.0万".
        hotnum = item.getHotnum() / 10000;
        textView3.setText(new DecimalFormat("0.0").format(hotnum) + "万");
        // rankType 0 shows the divider line. The number text is hidden for every rankType.
        if (this.rankType == 0) {
            view.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
        }
        // The top three entries get a highlighted index badge
        if (holder.getLayoutPosition() == 0) {
            textView.setBackgroundResource(R.drawable.bg_ranking_index1);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView2.setTextColor(Color.parseColor("#3D3D3D"));
            textView2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else if (1 == holder.getLayoutPosition()) {
            textView.setBackgroundResource(R.drawable.bg_ranking_index_two);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView2.setTextColor(Color.parseColor("#3D3D3D"));
            textView2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else if (2 == holder.getLayoutPosition()) {
            textView.setBackgroundResource(R.drawable.bg_ranking_index_three);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else {
            // Rows past the top three reset background, colour and typeface, because recycled
            // views may still carry a badge style.
            textView.setBackgroundResource(0);
            textView.setTextColor(Color.parseColor("#666666"));
            textView2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
    }
}

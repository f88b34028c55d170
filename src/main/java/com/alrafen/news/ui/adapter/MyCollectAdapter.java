package com.alrafen.news.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.MyCollectBean;

import java.util.List;

import kotlin.text.tDy;

import unnamed.CountdownFormatter;
import unnamed.FormatterHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean, BaseViewHolder> {
    /**
     * The row layout id is supplied by the caller.
     */
    public MyCollectAdapter(int i, List<MyCollectBean> list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder holder = baseViewHolder;
        MyCollectBean item = (MyCollectBean) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        String substring = item.getAuthor();
        // Show only the first author before the full-width comma
        if (tDy.LIsBq0nsG(item.getAuthor(), "，")) {
            // Example: "A，B，C" gives index 1 and the label "A". Without a full-width comma the
            // whole author string is kept.
            int commaIndex = tDy.hGV(item.getAuthor(), (char) 65292, (int) 0, false, 6);
            substring = item.getAuthor().substring(0, commaIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        }
        CountdownFormatter formatter = FormatterHolder.formatter;
        String time = CountdownFormatter.format(item.getCreateTime(), CountdownFormatter.getDefaultPattern());
        ((TextView) holder.getView(R.id.tv_author)).setText(substring + "   " + time);
    }
}

/*
 * Binds saved news items into rows with the title and a second line. That line holds the first
 * author, three spaces, and the creation time formatted by CountdownFormatter with its default
 * pattern.
 */
package com.alrafen.news.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.MyCollectBean;

import java.util.List;

import unnamed.CountdownFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean, BaseViewHolder> {
    public MyCollectAdapter(int layoutResId, List<MyCollectBean> list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, MyCollectBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder.getView(R.id.tv_title)).setText(item.getTitle());
        String authorName = item.getAuthor();
        // Show only the first author before the full-width comma
        if (item.getAuthor().contains("，")) {
            // Searches for the same character tested in the line above, so the index is never -1
            // here and substring cannot fail; e.g. "A，B" becomes "A", and an author without the
            // comma is shown whole.
            int commaIndex = item.getAuthor().indexOf((char) 65292);
            authorName = item.getAuthor().substring(0, commaIndex);
            Intrinsics.checkNotNullExpressionValue(authorName, "substring(...)");
        }
        String time = CountdownFormatter.format(item.getCreateTime(), CountdownFormatter.getDefaultPattern());
        ((TextView) holder.getView(R.id.tv_author)).setText(authorName + "   " + time);
    }
}

/*
 * Shows each string of its list as a row title, always hiding the result icon and showing the
 * fr_close frame.
 */
package com.alrafen.news.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLocalityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchLocalityAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView ivResult = holder.getView(R.id.iv_result);
        TextView tvTitle = holder.getView(R.id.tv_title);
        FrameLayout frClose = holder.getView(R.id.fr_close);
        // Visibility is set on every bind, so a reused row looks the same whatever it showed
        // before.
        ivResult.setVisibility(View.GONE);
        tvTitle.setText(item);
        frClose.setVisibility(View.VISIBLE);
    }
}

/*
 * Binds channel names into item_channel_magement rows for one of two lists, and viewType decides
 * which. With viewType 1 each row shows a delete icon, which is hidden on the first two rows and
 * shown elsewhere only in edit mode. Any other viewType shows an add icon on every row. Taps on
 * iv_close reach the adapter's child-click listener because the constructor registers that view.
 */
package com.alrafen.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.RecordsBane;

import java.util.List;

import unnamed.AdapterLongClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarkerInterface;

public final class ChannelMagementsAdapter extends BaseQuickAdapter<RecordsBane, BaseViewHolder> {
    /**
     * Static, so every instance shares the flag; a row shows a change only when it is bound again.
     */
    public static boolean isEditMode;
    public final int columns;
    public MarkerInterface helper;
    public final int viewType;

    public ChannelMagementsAdapter(int viewType, List<RecordsBane> list) {
        super(R.layout.item_channel_magement, list);
        this.viewType = viewType;
        this.columns = 1;
        // Without this registration, taps on the close icon would not reach an
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    public final void convert(BaseViewHolder holder, RecordsBane item) {
        int closeVisibility;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivClose = holder.getView(R.id.iv_close);
        if (1 == this.viewType) {
            ivClose.setImageResource(R.mipmap.ic_channel_delete);
            // The first two channels are fixed and cannot be removed
            if (holder.getLayoutPosition() == 0 || 1 == holder.getLayoutPosition()) {
                ivClose.setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.getContext(), R.color.color_999999));
            } else {
                // In edit mode the close icon is visible and enabled. Otherwise it is gone
                // and disabled, so it cannot be tapped.
                if (isEditMode) {
                    closeVisibility = View.VISIBLE;
                    ivClose.setEnabled(true);
                } else {
                    closeVisibility = View.GONE;
                    ivClose.setEnabled(false);
                }
                ivClose.setVisibility(closeVisibility);
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.getContext(), R.color.color_3D));
            }
            // Only rows of the viewType 1 list get a long-click handler, which is given this
            // adapter and the row's holder.
            holder.itemView.setOnLongClickListener(new AdapterLongClickListener(this, holder));
        } else {
            ivClose.setImageResource(R.mipmap.ic_channel_add);
            ivClose.setEnabled(true);
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.getContext(), R.color.color_3D));
        }
        tvTitle.setText(item.getName());
    }
}

/*
 * List adapter that binds RemoveObstaclesBean items to rows showing an icon, a title and a hot tag
 * that is visible only for hot items.
 */
package com.ralterix.android.tools.netlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObstaclesAdapter extends BaseQuickAdapter<RemoveObstaclesBean, BaseViewHolder> {
    public RemoveObstaclesAdapter(ArrayList data, int itemLayoutId) {
        // The arguments arrive in (data, layout) order but go to the superclass as (layout, data);
        // the null check on data runs only after super has received it.
        super(itemLayoutId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void convert(BaseViewHolder holder, RemoveObstaclesBean mItem) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(mItem, "item");
        // getViewOrNull returns null for ids absent from the item layout, so rows without an icon,
        // title or hot tag are still bound and the missing part is skipped.
        ImageView mIcon = (ImageView)holder.getViewOrNull(R.id.must_icon_iv);
        TextView mTitle = (TextView)holder.getViewOrNull(R.id.must_title_tv);
        View hotTag = holder.getViewOrNull(R.id.must_hot_any);
        if (mIcon != null) {
            mIcon.setImageResource(mItem.getIconResId());
        }

        if (mTitle != null) {
            mTitle.setText(mItem.getTitle());
        }

        // Visibility is set in both branches because rows are recycled and may keep an earlier
        // state.
        if (mItem.isHot()) {
            if (hotTag != null) {
                hotTag.setVisibility(View.VISIBLE);
            }
        } else if (hotTag != null) {
            hotTag.setVisibility(View.GONE);
        }

    }
}

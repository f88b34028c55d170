/*
 * Binds speed-test rows, copying each SpeedItemBean's icon resource, name and speed straight into
 * the row's views and skipping any view the layout lacks.
 */
package com.ralterix.android.tools.netlib;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.SpeedItemBean;

public final class TestSpeedAdapter extends BaseQuickAdapter<SpeedItemBean, BaseViewHolder> {

    public TestSpeedAdapter(int layoutResId, List<SpeedItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, SpeedItemBean item) {
        ImageView iconImg = holder.getViewOrNull(R.id.must_icon_iv);
        TextView nameTV = holder.getViewOrNull(R.id.must_name_tv);
        TextView speedTV = holder.getViewOrNull(R.id.must_speed_tv);

        if (iconImg != null) {
            iconImg.setImageResource(item.iconResId);
        }
        if (nameTV != null) {
            nameTV.setText(item.name);
        }
        // No unit is appended here, unlike the ms suffix that RemoveObstaclesTestSpeedAdapter adds
        // to its speeds.
        if (speedTV != null) {
            speedTV.setText(item.speed);
        }
    }
}

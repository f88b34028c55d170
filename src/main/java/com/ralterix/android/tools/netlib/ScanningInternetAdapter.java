/*
 * Fills one row per network device entry. Icon, IP and device type are set on every bind, then the
 * name and tip are laid out according to displayMode. In mode 1 a non-empty tip gets its own line
 * and the type text takes colorWithTip; an empty tip hides that line and uses colorWithoutTip. The
 * three public fields are read on every bind, so changing them affects only rows bound or
 * refreshed afterwards.
 */
package com.ralterix.android.tools.netlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.ScanningInternetModel;

import java.util.List;

public final class ScanningInternetAdapter extends BaseQuickAdapter<ScanningInternetModel, BaseViewHolder> {

    /**
     * 0 joins name and tip into one text, 1 splits them, and any other value leaves the name and
     * tip views untouched.
     */
    public int displayMode;
    public int colorWithTip;
    public int colorWithoutTip;

    public ScanningInternetAdapter(int layoutResId, List<ScanningInternetModel> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ScanningInternetModel item) {
        ImageView iconImg = holder.getViewOrNull(R.id.must_icon_iv);
        TextView nameTV = holder.getViewOrNull(R.id.must_name_tv);
        TextView tipTV = holder.getViewOrNull(R.id.must_name_tip_tv);
        TextView ipTV = holder.getViewOrNull(R.id.must_ip_tv);
        TextView typeTV = holder.getViewOrNull(R.id.must_type_tv);

        if (iconImg != null) {
            iconImg.setImageResource(item.getIcon());
        }

        if (ipTV != null) {
            ipTV.setText(item.getIp());
        }
        if (typeTV != null) {
            typeTV.setText(item.getDevicesType());
        }
        int colorInt;

        // Mode 0 shows name and tip in one line; mode 1 shows the tip separately
        switch (displayMode) {
            case 0:
                if (nameTV != null) {
                    nameTV.setText(item.getName() + item.getTip());
                }
                break;
            case 1:
                if (nameTV != null) {
                    nameTV.setText(item.getName());
                }

                if (tipTV != null) {
                    tipTV.setText(item.getTip());
                }

                // Both outcomes set visibility and colour explicitly because recycled row views
                // keep whatever the previous item left in them.
                if (item.getTip().length() > 0) {
                    if (tipTV != null) {
                        tipTV.setVisibility(View.VISIBLE);
                    }
                    colorInt = colorWithTip;
                } else {
                    if (tipTV != null) {
                        tipTV.setVisibility(View.GONE);
                    }
                    colorInt = colorWithoutTip;
                }

                if (typeTV != null) {
                    typeTV.setTextColor(colorInt);
                }
                break;
        }

    }
}

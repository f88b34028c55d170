/*
 * Binds one city ranking row into the item_found_city_sp layout, writing the model's three strings
 * into must_tv1 to must_tv3. A row whose rank text is "1", "2" or "3" hides that text and shows a
 * badge drawable instead. Any other row gets back the text colors and background that must_tv1 had
 * when its view was first bound. That first-bind look is stored in a tag on the view itself, so it
 * stays with the view when it is recycled.
 */
package com.ralterix.android.tools.netlib.found;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

import kotlin.jvm.internal.Intrinsics;

public final class FoundCitySpAdapter extends BaseQuickAdapter<FoundCitySpModel, BaseViewHolder> {
    public FoundCitySpAdapter() {
        super(R.layout.item_found_city_sp, null);
    }
    @Override
    public final void convert(BaseViewHolder holder, FoundCitySpModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView rankView = holder.getView(R.id.must_tv1);
        // The tag is written only once per view, so it records the layout's own look before any
        // badge is applied, and every later bind of a recycled view reads the same saved pair.
        if (rankView.getTag(R.id.must_tv1) == null) {
            // Index 0 holds the ColorStateList and index 1 the Drawable, and the default branch
            // reads them back in that order.
            rankView.setTag(R.id.must_tv1, new Object[]{rankView.getTextColors(), rankView.getBackground()});
        }
        holder.setText(R.id.must_tv1, item.getStr1());
        holder.setText(R.id.must_tv2, item.getStr2());
        holder.setText(R.id.must_tv3, item.getStr3());
        // The top three ranks show a badge image instead of the number
        switch (item.getStr1()) {
            // Matching is on the exact string, so only "1", "2" and "3" get a badge; any other value
            // restores the row's initial look. A null
            // str1 throws NullPointerException at the switch.
            case "1":
                // A fully transparent color (alpha 00) hides the rank digit, so only the badge
                // drawable shows.
                holder.setTextColor(R.id.must_tv1, Color.parseColor("#00000000"));
                holder.setBackgroundResource(R.id.must_tv1, R.drawable.ic_found_1th);
                break;
            case "2":
                holder.setTextColor(R.id.must_tv1, Color.parseColor("#00000000"));
                holder.setBackgroundResource(R.id.must_tv1, R.drawable.ic_found_2th);
                break;
            case "3":
                holder.setTextColor(R.id.must_tv1, Color.parseColor("#00000000"));
                holder.setBackgroundResource(R.id.must_tv1, R.drawable.ic_found_3th);
                break;
            default:
                // Needed because a recycled view may still carry a badge and transparent text from
                // an earlier top-three row. For example, a view that showed rank "2" and is
                // rebound with rank "5" gets its saved colors and background back here.
                Object[] initial = (Object[]) rankView.getTag(R.id.must_tv1);
                rankView.setTextColor((ColorStateList) initial[0]);
                rankView.setBackground((Drawable) initial[1]);
                break;
        }
    }
}

/*
 * Binds one user speed ranking row into item_found_user_sp, writing four strings into must_tv1 to
 * must_tv4. On every bind, restoreRankView first puts must_tv1 back to the look it had on its
 * first bind. Then rank "1", "2" or "3" replaces that look with transparent text and a badge
 * drawable. Resetting before the switch lets a recycled view drop an old badge without a default
 * branch.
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

public final class FoundUserSpAdapter extends BaseQuickAdapter<FoundUserSpModel, BaseViewHolder> {
    public FoundUserSpAdapter() {
        super(R.layout.item_found_user_sp, null);
    }
    @Override
    public final void convert(BaseViewHolder holder, FoundUserSpModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.must_tv1, item.getStr1());
        holder.setText(R.id.must_tv2, item.getStr2());
        holder.setText(R.id.must_tv3, item.getStr3());
        holder.setText(R.id.must_tv4, item.getStr4());
        // Must run before the switch, not after it, or it would undo the badge. Without it, a
        // recycled rank-"1" view rebound to rank "4" would keep its badge.
        restoreRankView(holder.getView(R.id.must_tv1));
        // The top three ranks show a badge image instead of the number
        switch (item.getStr1()) {
            case "1":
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
        }
    }

    /**
     * On the first call for a view, it saves the current text colors and background in the tag and
     * reapplies them, which changes nothing. Later calls reapply that saved pair.
     */
    private static void restoreRankView(TextView view) {
        Object saved = view.getTag(R.id.must_tv1);
        if (saved == null) {
            saved = new Object[] {view.getTextColors(), view.getBackground()};
            view.setTag(R.id.must_tv1, saved);
        }
        Object[] state = (Object[]) saved;
        view.setTextColor((ColorStateList) state[0]);
        view.setBackground((Drawable) state[1]);
    }
}

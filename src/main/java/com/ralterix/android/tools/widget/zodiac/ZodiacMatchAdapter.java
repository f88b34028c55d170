/*
 * Binds plain strings to zodiac match cells, writes the text into each cell and styles the cell
 * whose layout position equals selectedPosition as active. The female flag, fixed at construction,
 * picks between the female and male image sets; the frame background uses the same active or
 * default drawable for both.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacMatchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final boolean female;
    /**
     * This is never set in the constructor, so it starts at the int default of 0 and the first
     * cell shows as active until the value is changed.
     */
    public int selectedPosition;

    public ZodiacMatchAdapter(ArrayList arrayList, boolean female) {
        super(R.layout.item_zodiac_match, arrayList);
        this.female = female;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, String item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View view = (ShapeFrameLayout) baseViewHolder.getView(R.id.flItemZodiacMatch);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivItemZodiacMatch);
        ((TextView) baseViewHolder.getView(R.id.tvItemZodiacMatch)).setText(item);
        if (this.female) {
            // Each branch sets both the image and the background, so a recycled view never keeps
            // the style of the item it showed before.
            if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
                imageView.setImageResource(R.mipmap.bg_female_active);
                view.setBackgroundResource(R.drawable.item_zodiac_active_bg);
                return;
            }
            imageView.setImageResource(R.mipmap.bg_female_default);
            view.setBackgroundResource(R.drawable.item_zodiac_default_bg);
        } else if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            imageView.setImageResource(R.mipmap.bg_male_active);
            view.setBackgroundResource(R.drawable.item_zodiac_active_bg);
        } else {
            imageView.setImageResource(R.mipmap.bg_male_default);
            view.setBackgroundResource(R.drawable.item_zodiac_default_bg);
        }
    }
}

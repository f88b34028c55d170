/*
 * Binds a list of ErrorInfo items to zodiac cells, using one of two layouts picked by selectMode,
 * and marks the cell whose layout position equals selectedPosition. The item's code is used as a
 * drawable resource id, and in select mode its subCode gives the image for unselected cells.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;

import unnamed.ErrorInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacAdapter extends BaseQuickAdapter<ErrorInfo, BaseViewHolder> {
    public final boolean selectMode;
    public int selectedPosition;

    public ZodiacAdapter(ArrayList arrayList, boolean selectMode) {
        super(selectMode ? R.layout.item_zodiac_select : R.layout.item_zodiac, arrayList);
        this.selectMode = selectMode;
        // -1 matches no layout position, so no cell starts selected.
        this.selectedPosition = -1;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(errorInfo, "item");
        View view = baseViewHolder.getView(R.id.must_layout_zodiac_any);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.must_zodiac_iv);
        int code = errorInfo.code;
        // Outside select mode every cell shows the code image, and only the selected one is fully
        // opaque; the others are dimmed to 0.7.
        if (!this.selectMode) {
            imageView.setImageResource(code);
            if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
                view.setAlpha(1.0f);
                return;
            } else {
                view.setAlpha(0.7f);
                return;
            }
        } else if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            view.setBackgroundResource(R.mipmap.ic_zodiac_select);
            imageView.setImageResource(code);
        } else {
            view.setBackgroundResource(R.mipmap.ic_zodiac_no_select);
            Integer subCode = errorInfo.subCode;
            // A null subCode falls back to resource id 0.
            imageView.setImageResource(subCode != null ? subCode.intValue() : 0);
        }
    }
}

/*
 * Binds one router entry into the item_found_router layout. The rank number comes from the row's
 * layout position rather than from the model, followed by the image, name, point text and a star
 * rating. The first three positions get a solid #1B74FF badge built through the ShapeTextView's
 * ShapeBuilder. Later positions restore the background saved in the view's tag on its first bind.
 */
package com.ralterix.android.tools.netlib.found;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RatingBar;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.netlib.R;

import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class FoundRouterAdapter extends BaseQuickAdapter<FoundRouterSpModel, BaseViewHolder> {
    public FoundRouterAdapter() {
        super(R.layout.item_found_router, null);
    }
    @Override
    public final void convert(BaseViewHolder holder, FoundRouterSpModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Position is zero-based, so position 0 shows "1"; the number follows list order, not any
        // field of the item.
        holder.setText(R.id.must_tv1, String.valueOf(holder.getLayoutPosition() + 1));
        holder.setImageResource(R.id.must_iv1, item.getImg());
        holder.setText(R.id.must_name_tv, item.getName());
        holder.setText(R.id.must_point_tv, item.getPoint());
        // Highlight the rank badge of the top three entries; other rows get the layout's badge back
        ShapeTextView shapeTextView = (ShapeTextView) holder.itemView.findViewById(R.id.must_tv1);
        if (shapeTextView.getTag(R.id.must_tv1) == null) {
            // Saved before any recoloring, so the tag always holds the layout's original
            // background, even when the view's first bind is a top-three row.
            shapeTextView.setTag(R.id.must_tv1, shapeTextView.getBackground());
        }
        // Positions 0, 1 and 2 are the top three. If the view has no ShapeBuilder, the badge keeps
        // whatever background it already has.
        if (holder.getLayoutPosition() <= 2) {
            ShapeBuilder shapeBuilder = shapeTextView.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.setShapeSolidColor(Color.parseColor("#1B74FF"));
                shapeBuilder.into(shapeTextView);
            }
        } else {
            shapeTextView.setBackground((Drawable) shapeTextView.getTag(R.id.must_tv1));
        }
        ((RatingBar) holder.itemView.findViewById(R.id.must_rb)).setRating(item.getStart());
    }
}

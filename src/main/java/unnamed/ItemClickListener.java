/*
 * Handles clicks for one adapter row by turning the holder's binding position into a data index
 * and reporting it to the adapter. A clickType of 0 reports an item click, and any other value
 * reports a child-view click. Positions are shifted by the header count, and clicks with no
 * position are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final BaseViewHolder viewHolder;
    /**
     * The adapter supplies the header count and receives the click.
     */
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseViewHolder viewHolder, BaseQuickAdapter adapter, int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int type = this.clickType;
        BaseQuickAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        if (type == 0) {
            int holderPosition;
            // These Kotlin checks throw at once if the holder or adapter is null.
            Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            int pos = (holderPosition = viewHolder.getBindingAdapterPosition());
            // RecyclerView reports −1 when the holder has no position, e.g. while removed during a
            // layout change; such clicks are dropped.
            if (-1 != pos) {
                // Headers come before data rows, so with one header a holder at position 3 reports
                // index 2.
                holderPosition -= adapter.getHeaderLayoutCount();
                Intrinsics.checkNotNullExpressionValue(view, "v");
                adapter.setOnItemClick(view, holderPosition);
            }

        } else {

            Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            int pos = viewHolder.getBindingAdapterPosition();
            if (-1 != pos) {
                // Same position rule as item clicks, but the clicked child view is reported to the
                // child-click handler.
                pos -= adapter.getHeaderLayoutCount();
                Intrinsics.checkNotNullExpressionValue(view, "v");
                adapter.setOnItemChildClick(view, pos);
            }
        }
    }
}

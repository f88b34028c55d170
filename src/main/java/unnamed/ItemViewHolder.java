/*
 * Wraps an item view through BaseViewHolder2 and marks it as an ItemDecorationListener.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder2 implements ItemDecorationListener {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}

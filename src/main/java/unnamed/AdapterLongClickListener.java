/*
 * Long-click listener for list items whose behaviour depends on taskType. Types 0 and 1 only look
 * up the clicked position in a binder or multi-provider adapter and always return false, which
 * leaves the event unconsumed. Type 2 starts dragging the item in the channel management list when
 * edit mode is on, and it always consumes the event. The adapter is cast for each type, so the
 * adapter passed in must match the type.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.ui.adapter.ChannelMagementsAdapter;

/**
 * Long-click handling for adapter items, chosen by task type.
 */
public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final int taskType;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public AdapterLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int taskType) {
        this.taskType = taskType;
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(final View view) {
        RecyclerView.ViewHolder baseViewHolder = this.holder;
        BaseQuickAdapter baseQuickAdapter = this.adapter;

        switch (taskType) {
            case 0: {
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) baseQuickAdapter;

                // Returns false whether or not the holder is still bound to a position.
                if (baseViewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    binderAdapter.getHeaderLayoutCount();
                    // the long-click is left unconsumed here
                    return false;
                }
                return false;
            }
            case 1: {
                BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) baseQuickAdapter;

                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Subtracts the header rows to turn the adapter position into an index in getData;
                // for example, position 3 with one header gives data index 2.
                int position = bindingAdapterPosition - providerAdapter.getHeaderLayoutCount();
                int itemViewType = baseViewHolder.getItemViewType();
                providerAdapter.getData().get(position);
                // the long-click is left unconsumed here
                return false;
            }
            default: {
                ChannelMagementsAdapter channelAdapter = (ChannelMagementsAdapter) baseQuickAdapter;

                ItemTouchHelperHolder dragHelper = (ItemTouchHelperHolder) channelAdapter.helper;
                // A drag starts only when a drag helper is attached, edit mode is on and the
                // layout position is above 1, so the rows at positions 0 and 1 can never be
                // dragged.
                if (dragHelper != null && baseViewHolder.getLayoutPosition() > 1 && ChannelMagementsAdapter.isEditMode) {
                    dragHelper.touchHelper.startDrag(baseViewHolder);
                }
                // Returns true even when no drag starts, so every long click in this branch is
                // consumed.
                return true;
            }
        }
    }

    /**
     * Constructor that fixes taskType to 2, the drag case handled by the default branch.
     */
    public AdapterLongClickListener(ChannelMagementsAdapter channelAdapter, BaseViewHolder baseViewHolder) {
        this.taskType = 2;
        this.adapter = channelAdapter;
        this.holder = baseViewHolder;
    }
}

package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Hands the channel grid's ItemTouchHelper to its adapter, so a long press can start a drag.
 */
public final class ItemTouchHelperHolder implements MarkerInterface {
    public final ItemTouchHelper touchHelper;

    public ItemTouchHelperHolder(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
}

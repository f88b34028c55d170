/*
 * Backs a list widget whose items either repeat endlessly or sit between blank padding rows, with
 * at most one selectable position. In looping mode the count is Integer.MAX_VALUE and each
 * position maps to an item by modulo. Otherwise repeatCount - 1 padding rows surround the items,
 * and an item's index is its position minus repeatCount / 2. Subclasses supply views through
 * createItemView, and the setters notify observers so the widget re-reads count, views and enabled
 * state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class LoopingAdapter extends BaseAdapter {
    public boolean looping = false;
    public int repeatCount = 3;
    public List items = null;
    public int selectedPosition = -1;
    public boolean selectionEnabled = false;

    public final void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        super.notifyDataSetChanged();
    }

    public final void setItems(List items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    /**
     * Returns false while selection is on, because only the selected position is then enabled.
     */
    public final boolean areAllItemsEnabled() {
        return !this.selectionEnabled;
    }

    public final int getCount() {
        // With 5 items and repeatCount 3 the count is 5 + 3 - 1 = 7, giving one padding row before
        // the items and one after.
        return this.looping ? 2147483647 : ((this.items == null || this.items.isEmpty()) ? 0 : this.items.size() + this.repeatCount - 1);
    }

    public final Object getItem(int position) {
        return !(this.items == null || this.items.isEmpty()) ? this.items.get(position % this.items.size()) : null;
    }

    public final long getItemId(int position) {
        // Repeated copies of one item share its index as their id; with no items the raw position
        // is used.
        return (long) (!(this.items == null || this.items.isEmpty()) ? position % this.items.size() : position);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Outside the looping mode, positions in the padding before and after the items get a hidden placeholder view.
        int pos = -1;
        if (this.looping) {
            pos = position % this.items.size();
        } else {
            // Example: with repeatCount 3 and five items, positions 1 to 5 map to items 0 to 4,
            // while positions 0 and 6 keep pos -1.
            int halfStartingOffset = this.repeatCount / 2;
            if (position >= halfStartingOffset && position < halfStartingOffset + this.items.size()) {
                pos = position - this.repeatCount / 2;
            }
        }

        // Placeholder rows still get item 0's view; INVISIBLE keeps their layout space while
        // hiding the content.
        View view = pos == -1 ? this.createItemView(0, convertView) : this.createItemView(pos, convertView);
        if (!this.looping) {
            if (pos == -1) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    public final boolean isEnabled(int position) {
        if (this.selectionEnabled) {
            if (this.looping) {
                if (position % this.items.size() == this.selectedPosition) {
                    return true;
                }
            } else if (position == this.repeatCount / 2 + this.selectedPosition) {
                return true;
            }
        }

        return false;
    }

    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public final void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    public abstract View createItemView(int position, View convertView);

    public final void setSelectionEnabled(boolean selectionEnabled) {
        if (selectionEnabled != this.selectionEnabled) {
            this.selectionEnabled = selectionEnabled;
            super.notifyDataSetChanged();
        }
    }

    public final void setLooping(boolean looping) {
        if (looping != this.looping) {
            this.looping = looping;
            super.notifyDataSetChanged();
        }
    }
}

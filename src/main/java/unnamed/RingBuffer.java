/*
 * Keeps items in a list with a fixed capacity and a head index, and snapshot copies them out,
 * starting at head once the list is full.
 */
package unnamed;

import java.util.ArrayList;

public final class RingBuffer {
    public final ArrayList items;
    public final int capacity;
    public int head = 0;
    public Object attachment;

    public RingBuffer(int capacity, int mode) {
        // Mode 1 creates the backing list without a preset capacity.
        if (mode != 1) {
            head = 0;
            this.capacity = capacity;
            // Presizes the list to capacity; the two modes differ only in this.
            this.items = new ArrayList<>(capacity);
            return;
        }
        this.items = new ArrayList<>();
        this.capacity = capacity;
    }

    public final ArrayList snapshot() {
        ArrayList ordered = new ArrayList<>();
        // With capacity 3, head 1 and items [a,b,c], the result is [b,c,a]; a list that is not yet
        // full is copied in stored order.
        if (items.size() == capacity) {
            for (int i = head; i < items.size(); i++) {
                ordered.add(items.get(i));
            }
            for (int i = 0; i < head; i++) {
                ordered.add(items.get(i));
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                ordered.add(items.get(i));
            }
        }
        return ordered;
    }
}

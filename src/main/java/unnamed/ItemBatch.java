/*
 * Mutable pair of a count and a raw item list; nothing ties count to the list's size.
 */
package unnamed;

import java.util.List;

public final class ItemBatch {
    public int count;
    public List items;

    public ItemBatch() {
    }
}

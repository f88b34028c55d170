/*
 * Presents a read-through window of another list, from startIndex up to but not including
 * endIndex.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.RandomAccess;

public final class SubListView extends Ex1H8W implements RandomAccess {
    public final Ex1H8W backingList;
    public final int offset;
    public final int length;

    public SubListView(Ex1H8W list, int startIndex, int endIndex) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.backingList = list;
        this.offset = startIndex;
        XuE6 companion = Ex1H8W.Companion;
        int size = list.size();
        companion.getClass();
        XuE6.I5(startIndex, endIndex, size);
        // length is endIndex minus startIndex; for example, 3 to 8 gives 5 elements.
        this.length = endIndex - startIndex;
    }

    @Override
    public final int getSize() {
        return length;
    }

    @Override
    public final Object get(int index) {
        XuE6 companion = Ex1H8W.Companion;
        int length = this.length;
        companion.getClass();
        XuE6.RANI2zTy(index, length);
        // Indexes shift by offset, so with offset 3, index 2 reads element 5 of backingList.
        // Elements are never copied, so the window reflects later changes to the backing list.
        int actualIndex = offset + index;
        return backingList.get(actualIndex);
    }
}

/*
 * Prepares feed items by stamping each AwemeItemData with its absolute position, offset plus its
 * index in the batch, and returns the items as a new list.
 */
package com.bytedance.awemeopen.apps.framework.framework.recyclerview;

import com.bytedance.awemeopen.AwemeItemData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedRecyclerListViewModel extends AosRecyclerListViewModel<AwemeItemData> {


    @Override
    public List<AwemeItemData> prepareItems(
            List<? extends AwemeItemData> data,
            int offset) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Starts with the batch size as capacity, since collectionSizeOrDefault returns the size
        // for a collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator iterator = data.iterator();

        int nextIndex = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index = nextIndex++;
            // The index goes negative only after the int counter overflows, and the helper then
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AwemeItemData item = (AwemeItemData) next;
            // The items are changed in place; with an offset of 20, the third item gets position
            // 22.
            item.position = offset + index;
            list.add(item);
        }

        // Returns a fresh copy instead of the working ArrayList.
        return CollectionsKt.toList(list);
    }
}

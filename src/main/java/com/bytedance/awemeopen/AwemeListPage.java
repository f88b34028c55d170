/*
 * Holds one page of feed items with its paging cursor and has-more flag, and merges a later page
 * into it.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AwemeListPage {
    public final List<Aweme> awemes;
    public long cursor;
    public boolean hasMore;

    /**
     * Appends each item of other whose aid is not already present, then takes other's cursor and
     * hasMore. Example: aids a,b merged with b,c gives a,b,c. The aid list holds only the starting
     * items, so two items in other with the same new aid are both added.
     */
    public final AwemeListPage mergeFrom(AwemeListPage other) {
        Intrinsics.checkNotNullParameter(other, "other");
        AwemeListPage merged = new AwemeListPage(this.awemes, this.cursor, this.hasMore);
        Iterable<Aweme> mergedAwemes = merged.awemes;
        // collectionSizeOrDefault presizes the list to the item count, or to 10 when the iterable
        // is not a Collection.
        ArrayList<String> aids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedAwemes, 10));

        for(Aweme awemeItem : mergedAwemes) {
            aids.add(awemeItem.getAid());
        }

        for(Aweme awemeItem : other.awemes) {
            if(!aids.contains(awemeItem.getAid())) {
                merged.awemes.add(awemeItem);
            }
        }

        merged.cursor = other.cursor;
        merged.hasMore = other.hasMore;
        return merged;
    }

    public AwemeListPage(List<Aweme> awemes, long cursor, boolean hasMore) {
        super();
        Intrinsics.checkNotNullParameter(awemes, "mutableList");
        this.awemes = awemes;
        this.cursor = cursor;
        this.hasMore = hasMore;
    }
}

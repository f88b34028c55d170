/*
 * Mutable paging state with a cursor, search keyword, current items and a page size of 20; the
 * setters reject null.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagingState2 {
    public long cursor;
    /**
     * Starts as an empty string rather than null, in line with the setter's non-null rule.
     */
    public String keyword = "";
    /**
     * Starts from a single VideoMarker, not from an empty list.
     */
    public List<? extends ContentMarker> items = CollectionsKt.listOf(new VideoMarker[]{new VideoMarker()});

    public int pageSize = 20;

    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setItems(List<? extends ContentMarker> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }
}

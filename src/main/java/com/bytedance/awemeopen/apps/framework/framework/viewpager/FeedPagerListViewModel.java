/*
 * Specialises the paged list view model for feed items: it owns a FeedPlayerHelper, holds the
 * feed's config, tags and page-selection LiveData, and defines how pages are numbered and merged.
 * buildPage writes each item's position from a start offset. mergeData puts the new items first,
 * reusing the old instance for any item whose aweme id matches, then appends the old items that
 * had no match. setAutoPlayHelper links player completion to auto-play, and onCleared tears the
 * shared player down.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LiveData;

import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.VersionedLiveData2;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.apps.framework.player.FeedPlayerHelper;
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedPagerListViewModel extends AosPagerListViewModel<AwemeItemData> {

    public AutoPlayHelper autoPlayHelper;
    public final FeedPlayerHelper playerHelper = new FeedPlayerHelper();
    /**
     * Current page index as LiveData, starting at 0; isAtTop reads it.
     */
    public VersionedLiveData2<Integer> positionState = new VersionedLiveData2<>(0);
    public final LiveData<Integer> positionValue = positionState;
    public FeedPageConfig feedPageConfig;
    public String listTag;
    public String listKey;
    public boolean isFirstLoad;
    public final VersionedLiveData2<Boolean> pageSelected = new VersionedLiveData2<>(Boolean.FALSE);
    /** 1 while the comment panel is open, 0 once it is closed (CommentPanelCallback). */
    public final androidx.lifecycle.MutableLiveData<Integer> commentPanelState = new androidx.lifecycle.MutableLiveData<>(0);

    public final FeedPlayerHelper getPlayerHelper() {
        return this.playerHelper;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before feedPageConfig is assigned.
     */
    public final FeedPageConfig getFeedPageConfig() {
        FeedPageConfig feedPageConfig = this.feedPageConfig;
        if (feedPageConfig != null) {
            return feedPageConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feedPageConfig");
        throw null;
    }

    public final boolean isAtTop() {
        Integer value = this.positionState.getValue();
        // A null value counts as not at the top.
        return value != null && value.intValue() == 0;
    }

    public void removeData(Object data) {
        Intrinsics.checkNotNullParameter((AwemeItemData) data, "removeData");
    }

    @Override
    public void onCleared() {
        FeedPlayerHelper feedPlayerHelper = this.playerHelper;
        feedPlayerHelper.checkMainThread();
        feedPlayerHelper.listeners.clear();
        this.playerHelper.getSharedPlayer2().setPlayStatusListener(null);
        this.playerHelper.getSharedPlayer2().release();
    }

    @Override
    public List<AwemeItemData> mergeWithOffset(List<? extends AwemeItemData> forwardData, List<? extends AwemeItemData> oldData, int offset) {
        Intrinsics.checkNotNullParameter(forwardData, "data");
        Intrinsics.checkNotNullParameter(oldData, "oldData");
        // oldData is not consulted; the forward items are numbered from offset, so offset 0 gives
        // positions 0, 1 and 2 for three items.
        return buildPage(forwardData, offset);
    }

    public final void setAutoPlayHelper(AutoPlayHelper autoPlayHelper) {
        Intrinsics.checkNotNullParameter(autoPlayHelper, "autoPlayHelper");
        this.autoPlayHelper = autoPlayHelper;
        // Each call replaces the completion callback, so when playback completes only the latest
        // helper's doAutoPlay runs.
        this.playerHelper.completionCallback = new AutoPlayCallback(autoPlayHelper);
    }

    @Override
    public List<AwemeItemData> buildPage(List<? extends AwemeItemData> page, int startPosition) {
        Intrinsics.checkNotNullParameter(page, "data");
        // Items are not copied: position is written on the caller's own objects, so any other list
        // holding them sees the new numbers. Example: three items with startPosition 5 get
        // positions 5, 6 and 7.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(page, 10));
        int i = 0;
        for (Object next : page) {
            int index = i + 1;
            // i turns negative only if the item count passes Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AwemeItemData awemeItemData = (AwemeItemData) next;
            awemeItemData.position = i + startPosition;
            arrayList.add(awemeItemData);
            i = index;
        }
        return CollectionsKt.toMutableList((Collection) arrayList);
    }

    @Override
    public List<AwemeItemData> mergeData(List<? extends AwemeItemData> forwardData, List<? extends AwemeItemData> oldData) {
        Intrinsics.checkNotNullParameter(forwardData, "forwardData");
        Intrinsics.checkNotNullParameter(oldData, "oldData");
        int capacity;
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(forwardData, 10));
        int index = 0;
        for (Object item : forwardData) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AwemeItemData awemeItemData = (AwemeItemData) item;
            // New items are first numbered from 0, overwriting any earlier position.
            awemeItemData.position = index;
            arrayList.add(awemeItemData);
            index = nextIndex;
        }
        List result = CollectionsKt.toMutableList((Collection) arrayList);
        if (result.isEmpty()) {
            // An empty forwardData yields null rather than an empty list, whatever oldData holds.
            return null;
        } else if (oldData.isEmpty()) {
            return result;
        } else {
            // old items keyed by aweme id; matching new items are replaced by the old instances
            capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(oldData, 10));
            // mapCapacity sizes the map for the old item count, with 16 as the floor.
            if (capacity < 16) {
                capacity = 16;
            }
            // If two old items share an aweme id, the later one overwrites the earlier in the map.
            Map linkedHashMap = new LinkedHashMap(capacity);
            for (Object oldItem : oldData) {
                linkedHashMap.put(((AwemeItemData) oldItem).aweme.getAid(), oldItem);
            }
            Map remaining = MapsKt.toMutableMap(linkedHashMap);
            index = 0;
            // Iterates a copy of result while writing into result itself by index. Example: new
            // [A, B], old [B', C] where B and B' share an id, so B' takes index 1 and position 1
            // and only C stays in remaining.
            for (Object newItem : CollectionsKt.toMutableList((Collection) result)) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AwemeItemData existing = (AwemeItemData) remaining.remove(((AwemeItemData) newItem).aweme.getAid());
                if (existing != null) {
                    existing.position = index;
                    result.set(index, existing);
                }
                index = nextIndex;
            }
            // old items without a match are appended after the new ones
            int lastIndex = result.size() - 1;
            List leftover = new ArrayList();
            Iterator iterator = oldData.iterator();
            while (iterator.hasNext()) {
                Object oldItem = iterator.next();
                // Keeps oldData order for the unmatched items; containsValue scans the map, so
                // this step costs old size times remaining size.
                if (remaining.containsValue((AwemeItemData) oldItem)) {
                    leftover.add(oldItem);
                }
            }
            List<AwemeItemData> list = leftover;
            int offset = 0;
            for (AwemeItemData leftoverItem : list) {
                int nextOffset = offset + 1;
                if (offset < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Unmatched items continue the numbering after the last new item: in the example
                // lastIndex is 1, C gets position 2, and the result is [A, B', C].
                leftoverItem.position = offset + lastIndex + 1;
                offset = nextOffset;
            }
            result.addAll(list);
            return result;
        }
    }
}

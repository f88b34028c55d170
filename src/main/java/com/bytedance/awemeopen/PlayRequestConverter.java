package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.infra.base.player.PlayRequest;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayRequestConverter {

    public static final PlayRequestConverter instance = new PlayRequestConverter();

    /**
     * Copies a PlayRequest into an ItemBatch. The play id becomes key, the URL expire time becomes
     * timeStamp, and each play item becomes one BatchItem, in the original order.
     */
    public final ItemBatch convert(PlayRequest playRequest) {
        Intrinsics.checkNotNullParameter(playRequest, "playRequest");
        ItemBatch itemGroup = new ItemBatch();
        itemGroup.key = playRequest.getPlayId();
        itemGroup.timeStamp = playRequest.getUrlExpireTime();
        Iterable playItems = playRequest.getPlayItems();
        // The size is only an initial capacity hint.
        ArrayList<BatchItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playItems, 10));
        for (PlayItem playItem : (Iterable<PlayItem>) playItems) {
            BatchItem item = new BatchItem(playItem.definition);
            item.bitrate = playItem.bitrate;
            item.url = playItem.url;
            item.size = playItem.size;
            items.add(item);
        }
        itemGroup.items = items;
        return itemGroup;
    }

}

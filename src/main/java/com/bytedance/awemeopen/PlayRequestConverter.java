/*
 * Converts a player PlayRequest into an ItemBatch. The play id becomes the key, the URL expiry
 * time becomes the timestamp, and each play item becomes one VideoRequest, in the same order.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.infra.base.player.PlayRequest;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayRequestConverter {

    public static final PlayRequestConverter instance = new PlayRequestConverter();

    public final ItemBatch convert(PlayRequest playRequest) {
        Intrinsics.checkNotNullParameter(playRequest, "playRequest");
        ItemBatch itemGroup = new ItemBatch();
        itemGroup.key = playRequest.getPlayId();
        itemGroup.timestamp = playRequest.getUrlExpireTime();
        Iterable playItems = playRequest.getPlayItems();
        ArrayList<VideoRequest> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playItems, 10));
        for (PlayItem playItem : (Iterable<PlayItem>) playItems) {
            // Each VideoRequest is built from the item's vid. Then bitRate goes to retryCount,
            // urlList to tags and codecType to title.
            VideoRequest item = new VideoRequest(playItem.vid);
            item.retryCount = playItem.bitRate;
            item.tags = playItem.urlList;
            item.title = playItem.codecType;
            items.add(item);
        }
        itemGroup.items = items;
        return itemGroup;
    }

}

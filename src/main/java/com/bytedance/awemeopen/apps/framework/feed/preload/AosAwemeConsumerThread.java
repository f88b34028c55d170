/*
 * Turns a batch of queued preload models into cached feed entries. The batch's ids go into one
 * fetchFeed call. Each returned aweme is stored under its aid in both normalMap and accessOrderMap
 * of SharedDefault, stamped with the current elapsedRealtime. Each insertion takes the cache lock,
 * writes both maps and calls shrink before it releases the lock.
 */
package com.bytedance.awemeopen.apps.framework.feed.preload;

import android.os.SystemClock;

import com.bytedance.awemeopen.AosCacheModel;
import com.bytedance.awemeopen.ApiResult;
import com.bytedance.awemeopen.AwemeListResponse;
import com.bytedance.awemeopen.FeedRepository;
import com.bytedance.awemeopen.ItemRepository;
import com.bytedance.awemeopen.PreloadModelConsumerThread;
import com.bytedance.awemeopen.SharedDefault;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.export.api.preload.AosAwemePreloadModel;
import com.bytedance.awemeopen.infra.base.context.AoContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumer of AwemePreloadManager's queue: fetches a batch of awemes by id from the feed API and
 * puts each into the shared preload cache (SharedDefault), where the recommend feed looks up its
 * entry video.
 */
public final class AosAwemeConsumerThread extends PreloadModelConsumerThread<AosAwemePreloadModel> {

    public AosAwemeConsumerThread(ItemRepository<AosAwemePreloadModel> queue) {
        super(queue);
    }

    @Override
    public void consumeBatch(List<? extends AosAwemePreloadModel> models) {
        if (models.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (AosAwemePreloadModel model : models) {
            ids.add(model.id());
        }
        // Only the id list is passed, and every other filter argument is null or false. The result
        // is used directly, so this thread waits until the call returns.
        ApiResult<AwemeListResponse> result = FeedRepository.INSTANCE.fetchFeed(AoContext.getApplication(), null, ids,
                null, null, false, null, null, null, null, null, null, null, null, null);
        // A failed or empty response caches nothing, and the batch's models are not requested
        // again here.
        if (result.data == null || result.data.getAwemeList() == null) {
            return;
        }
        SharedDefault cache = SharedDefault.INSTANCE;
        for (Aweme aweme : result.data.getAwemeList()) {
            // The lock is taken once per aweme, so other threads can reach the cache between
            // insertions. The two maps and shrink are changed under the same hold so they stay in
            // step.
            cache.lock.lock();
            try {
                AosCacheModel<Object> entry = new AosCacheModel<>(aweme, SystemClock.elapsedRealtime());
                cache.normalMap.put(aweme.getAid(), entry);
                cache.accessOrderMap.put(aweme.getAid(), entry);
                // shrink runs after every put while the lock is still held.
                cache.shrink();
            } finally {
                cache.lock.unlock();
            }
        }
    }
}

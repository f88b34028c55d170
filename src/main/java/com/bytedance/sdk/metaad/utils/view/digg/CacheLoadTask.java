/*
 * Does the background half of AnimationCache loading: parses the asset through its owner,
 * optionally stores the result in the owner's memory cache, then posts the callback to the main
 * thread. A null result ends the task silently, so the caller hears nothing.
 */
package com.bytedance.sdk.metaad.utils.view.digg;

import android.content.Context;

import com.bytedance.sdk.metaad.proguard.task.Task;
import com.bytedance.sdk.metaad.proguard.task.TaskExecutor;

import android.os.Handler;
import android.os.Looper;

import com.facebook.keyframes.model.KFImage;

public class CacheLoadTask extends Task {

    public String key;
    public Context context;
    public boolean useCache;
    public LoadCallback callback;
    final AnimationCache owner;

    public CacheLoadTask(AnimationCache animationCache, String key, Context context,
                         boolean useCache, LoadCallback callback) {
        super();
        owner = animationCache;
        this.key = key;
        this.context = context;
        this.useCache = useCache;
        this.callback = callback;
    }

    /**
     * When useCache is set, the cache put happens on the worker thread before the callback is
     * posted, so a later load of the same key can hit the cache.
     */
    @Override
    public void run() {
        AnimationCache.getTag();
        KFImage result = AnimationCache.loadWith(owner, context, key);
        if (result == null) {
            return;
        }
        // memory
        if (useCache) {
            AnimationCache.getMemoryCache(owner)
                    .put(key, result);
        }
        new Handler(Looper.getMainLooper())
                .post(() -> callback.onLoaded(result, key));
    }

}

/*
 * Process-wide LRU cache of VideoUrlInfo keyed by string.
 */
package com.bytedance.awemeopen;

import android.util.LruCache;

public final class TemplateCache {

    public static final TemplateCache INSTANCE = new TemplateCache();

    public static final LruCache<String, VideoUrlInfo> cache;

    static {
        // The default sizeOf counts each entry as 1, so the cache holds at most 1024 entries.
        cache = new LruCache<>(1024);
    }
}

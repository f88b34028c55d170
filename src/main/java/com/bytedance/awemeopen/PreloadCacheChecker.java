/*
 * Preload interceptor that reports whether an item is already held fresh in the preload cache
 * pool. It casts data to PriorityNode, so other types throw ClassCastException, and looks up the
 * item's id in the pool's normal map under the pool's lock. A fresh entry yields an intercepting
 * result, and a stale entry or a key mapped to null is removed so the item passes through.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadCacheChecker<T extends PriorityNode<T>> implements ModelConverter {

  public final CachePool preloadDataCachePool;

  public PreloadCacheChecker(CachePool preloadDataCachePool) {
    Intrinsics.checkNotNullParameter(preloadDataCachePool, "preloadDataCachePool");
    this.preloadDataCachePool = preloadDataCachePool;
  }

  @Override
  public InterceptResult convert(Object data) {
    Intrinsics.checkNotNullParameter(data, "data");
    boolean cached;
    try {
      preloadDataCachePool.lock.lock();
      // containsKey and get each take the lock in their own section, and the lock is released in
      // finally even if the cast or lookup throws.
      cached = preloadDataCachePool.normalMap.containsKey(((PriorityNode) data).id());
    } finally {
      preloadDataCachePool.lock.unlock();
    }
    if (cached) {
      AosCacheModel<Object> cacheModel;
      try {
        preloadDataCachePool.lock.lock();
        cacheModel = preloadDataCachePool.normalMap.get(((PriorityNode) data).id());
      } finally {
        preloadDataCachePool.lock.unlock();
      }
      // A key present with a null model is removed, and the item is not intercepted.
      if (cacheModel == null) {
        preloadDataCachePool.remove(((PriorityNode) data).id());
        return new InterceptResult(false, "");
      } else if (cacheModel.isFresh()){
        preloadDataCachePool.get(((PriorityNode) data).id());
        return new InterceptResult(true, "data already in PreloadDataCachePool and validate");
      } else {
        preloadDataCachePool.remove(((PriorityNode) data).id());
      }
    }
    return new InterceptResult(false, "");
  }
}

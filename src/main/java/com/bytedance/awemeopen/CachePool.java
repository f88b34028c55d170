/*
 * Holds cached models keyed by string in two maps, normalMap and the access-ordered
 * accessOrderMap; get and remove hold lock, and remove clears a key from both maps. shrink caps
 * normalMap at maxSize (100). It first drops entries whose model is null or no longer fresh. If
 * the pool is still over the cap, it evicts maxSize * shrinkRatio (20) of the least recently
 * accessed keys from both maps.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.log.AoLogger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

public class CachePool {

    public final float shrinkRatio = 0.2f;

    public final int maxSize = 100;

    /**
     * 用于维护缓存的时间顺序
     */
    public final LinkedHashMap<String, AosCacheModel<Object>> accessOrderMap = new LinkedHashMap<>(16, 0.75f, true);

    public final ReentrantLock lock = new ReentrantLock();

    public final HashMap<String, AosCacheModel<Object>> normalMap = new HashMap<>();

    /**
     * accessOrderMap was built with access order on, so this get moves path to the most-recent
     * end. The read therefore changes the map, which is why it runs under lock.
     */
    public AosCacheModel<Object> get(String path) {
        try {
            lock.lock();
            return accessOrderMap.get(path);
        } finally {
            lock.unlock();
        }
    }

    public AosCacheModel<Object> remove(String key) {
        try {
            lock.lock();
            normalMap.remove(key);
            return accessOrderMap.remove(key);
        } finally {
            lock.unlock();
        }
    }

    public final void shrink() {
        if (normalMap.size() > maxSize) {
            AoLogger.i("CachePool", "<<<<<shrink>>>>>CachePool超过最大" + maxSize + " 限制，先尝试删除过期视频");
            Set<String> keys = normalMap.keySet();
            // 先复制一份 key，避免遍历时修改集合
            Iterator<String> iterator = CollectionsKt.toList(keys).iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                AosCacheModel<Object> videoModel = normalMap.get(key);
                // A null or stale model leaves both maps. This pass alone may bring the size under
                // maxSize and skip the eviction step.
                if (videoModel == null || !videoModel.isFresh()) {
                    normalMap.remove(key);
                    accessOrderMap.remove(key);
                }
            }
        }

        if (normalMap.size() > maxSize) {
            AoLogger.i("CachePool", "<<<<<shrink>>>>>还是超过最大限制" + maxSize + "，需要删除CachePool 20%的数据");
            // removeSize counts 20, 19, ... 1, so exactly 20 oldest keys of accessOrderMap are
            // removed from both maps.
            for (float removeSize = maxSize * shrinkRatio; removeSize > 0; removeSize += -1f) {
                // 按访问顺序删除最久未使用的数据
                Object keyFirst = CollectionsKt.first(accessOrderMap.keySet());
                String key = (String)keyFirst;
                normalMap.remove(key);
                accessOrderMap.remove(key);
            }
            AoLogger.i("CachePool", "<<<<<shrink>>>>>当前CachePool的大小 " + accessOrderMap.size());

        }
    }
}

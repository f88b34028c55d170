/*
 * Provides a lazily created key-value store backed by the default MMKV instance.
 */
package com.ralterix.android.ad.cache;

import com.tencent.mmkv.MMKV;
import unnamed.MmkvStore;
import unnamed.PreferenceStore;

public abstract class CacheFactory {

    /**
     * MMKV.defaultMMKV is called only on the first getValue, not at class load.
     */
    public static final kotlin.Lazy localCache = kotlin.LazyKt.lazy(() -> new MmkvStore(MMKV.defaultMMKV()));

    static {
        kotlin.LazyKt.lazy(PreferenceStore::new);
    }
}

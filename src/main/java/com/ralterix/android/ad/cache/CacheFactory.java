package com.ralterix.android.ad.cache;

import unnamed.ValueProvider2;

public abstract class CacheFactory {

    public static final ValueProvider2 localCache = kotlin.RANI2zTy.tDy(CacheFactory$localCache$2.INSTANCE);

    static {
        // Called for its effect alone; the result is kept in no field.
        kotlin.RANI2zTy.tDy(CacheFactory$memoryCache$2.INSTANCE);
    }
}

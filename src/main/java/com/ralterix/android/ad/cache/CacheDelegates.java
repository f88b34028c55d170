package com.ralterix.android.ad.cache;

import unnamed.BiFunction;
import kotlin.jvm.functions.Function1;
import unnamed.ThreeArgFunction;

/**
 * Each field holds the single INSTANCE of its function, so every caller shares the same function
 * object.
 */
public abstract class CacheDelegates {

    public static final Function1 intCache = CacheDelegateKt$intCache$1.INSTANCE;

    public static final Function1 stringCache = CacheDelegateKt$stringCache$1.INSTANCE;

    public static final Function1 longCache = CacheDelegateKt$longCache$1.INSTANCE;

    public static final Function1 boolCache = CacheDelegateKt$boolCache$1.INSTANCE;

    public static final BiFunction boolCacheWithDefault = CacheDelegateKt$boolCacheWithDefault$1.INSTANCE;

    public static final ThreeArgFunction observableBoolCache = CacheDelegateKt$observableBoolCache$1.INSTANCE;

    public static final ThreeArgFunction observableStringCache = CacheDelegateKt$observableStringCache$1.INSTANCE;
}

/*
 * Holds factory functions that take a provider function and build a preference-backed property
 * delegate around it. The int, string and long factories differ only in the delegate class and the
 * integer code passed with the provider, while the boolean and string factories can add a default
 * and a change observer.
 */
package com.ralterix.android.ad.cache;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.BoolObservableCacheDelegate;
import unnamed.IntPreferenceDelegate;
import unnamed.PreferenceProperty;
import unnamed.StringPrefDelegate;
import kotlin.jvm.functions.Function3;

public abstract class CacheDelegates {

    public static final Function1 intCache = provider -> new IntPreferenceDelegate(0, (Function0) provider);

    public static final Function1 stringCache = provider -> new PreferenceProperty(3, (Function0) provider);

    public static final Function1 longCache = provider -> new PreferenceProperty(1, (Function0) provider);

    /**
     * Defaults to false and installs an observer that ignores each value and returns Unit.
     */
    public static final Function1 boolCache = provider -> new BoolObservableCacheDelegate(false, value -> Unit.INSTANCE, (Function0) provider);

    public static final Function2 boolCacheWithDefault = (def, provider) -> new BoolObservableCacheDelegate((Boolean) def, value -> Unit.INSTANCE, (Function0) provider);

    public static final Function3 observableBoolCache = (def, observer, provider) -> new BoolObservableCacheDelegate((Boolean) def, (Function1) observer, (Function0) provider);

    /**
     * Arguments arrive as default, provider, observer, unlike the default, observer, provider
     * order of observableBoolCache.
     */
    public static final Function3 observableStringCache = (def, provider, observer) -> new StringPrefDelegate((String) def, (Function0) provider, (Function1) observer);
}

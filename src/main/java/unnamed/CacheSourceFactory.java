/*
 * A CacheFunction whose apply uses its key only for a non-null check. Each call returns a new
 * CacheSource built from the stored provider and flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheSourceFactory implements CacheFunction {
    public final PreferenceProvider cacheProvider;
    public final boolean shouldCache;

    public CacheSourceFactory(PreferenceProvider cacheProvider, boolean shouldCache) {
        this.cacheProvider = cacheProvider;
        this.shouldCache = shouldCache;
    }

    @Override
    public final Object apply(FactoryInput key) {
        // Each check throws on null, so a null provider fails when apply is called, not when the
        // object is constructed.
        Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 1>");
        return new CacheSource(cacheProvider, shouldCache);
    }
}

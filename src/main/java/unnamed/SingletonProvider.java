/*
 * Lazily creates one process-wide ApiEngine and the CacheStore it depends on. Each uses
 * double-checked locking on a volatile field, so concurrent callers all receive the same
 * instances.
 */
package unnamed;

import android.content.Context;

public abstract class SingletonProvider {

    public static volatile ApiEngine engine;

    public static volatile CacheStore cacheStore;

    public static ApiEngine getEngine(Context context) {
        // Reading the volatile field once into a local keeps the null check and the returned value
        // consistent and costs one volatile read on the fast path.
        ApiEngine engine = SingletonProvider.engine;

        if (engine == null) {
            synchronized (ApiEngine.class) {
                engine = SingletonProvider.engine;
                if (engine == null) {
                    // Only the application context is passed on, so an Activity given by the
                    // caller is not held by the singletons.
                    Context applicationContext = context.getApplicationContext();
                    CacheStore cacheStore = SingletonProvider.cacheStore;

                    // The cache store has its own lock on CacheStore.class, taken while the
                    // ApiEngine.class lock is held, so it is created at most once.
                    if (cacheStore == null) {
                        synchronized (CacheStore.class) {
                            cacheStore = SingletonProvider.cacheStore;
                            if (cacheStore == null) {
                                ForwardingCallback forwardingCallback =
                                        new ForwardingCallback(applicationContext, 4);
                                cacheStore = SingletonProvider.cacheStore =
                                        new CacheStore(forwardingCallback);
                            }
                        }
                    }

                    engine = SingletonProvider.engine =
                            new ApiEngine(cacheStore, new DefaultStrategy());
                }
            }
        }
        return engine;
    }
}

/*
 * Loads keyframe animation models from app assets by name and keeps them in an in-memory LRU cache
 * shared through one lazily created instance. load looks in the cache first and answers at once on
 * a hit. On a miss it hands a CacheLoadTask to the task executor, which calls back through
 * loadWith and getMemoryCache to parse the asset and store the result.
 */
package com.bytedance.sdk.metaad.utils.view.digg;

import android.content.Context;
import android.util.LruCache;

import com.bytedance.sdk.metaad.proguard.task.TaskExecutor;

import java.io.IOException;
import java.io.InputStream;

import com.facebook.keyframes.deserializers.KFImageDeserializer;
import com.facebook.keyframes.model.KFImage;

public class AnimationCache {

    /**
     * The static initializer runs on first use of this holder class, so JVM class initialization
     * creates the single instance without explicit locking.
     */
    public static class InstanceHolder {
        private static AnimationCache instance;

        public static AnimationCache get() {
            return instance;
        }

        static {
            AnimationCache animationCache = new AnimationCache();
            instance = animationCache;
        }
    }

    private static final String TAG = "a";
    private LruCache<String, KFImage> memoryCache;

    public static AnimationCache getInstance() {
        return InstanceHolder.get();
    }

    private AnimationCache() {
        // Capacity is 5 * 1024 * 1024 = 5242880 units as counted by sizeOf below, not a byte
        // count.
        int maxMemory = 5 * (1024 * 1024);
        memoryCache = new LruCache<String, KFImage>(maxMemory) {

            // Each entry weighs 1 plus the sum of its canvas size values, cut to int; for example
            // a 100 by 80 canvas weighs 181. A null image, null canvas or empty canvas array
            // weighs 1, so every entry costs at least one unit.
            @Override
            public int sizeOf(String key, KFImage dimension) {
                if (dimension == null || dimension.getCanvasSize() == null || dimension.getCanvasSize().length <= 0) {
                    return 1;
                }
                float sum = 1;
                for (float size : dimension.getCanvasSize()) {
                    sum += size;
                }
                getTag();
                return (int) sum;
            }
        };
    }

    // Accessors used by CacheLoadTask.
    public static String getTag() {
        return TAG;
    }

    public static KFImage loadWith(AnimationCache cache, Context context, String key) {
        return cache.loadDrawable(context, key);
    }

    public static LruCache<String, KFImage> getMemoryCache(AnimationCache cache) {
        return cache.memoryCache;
    }

    public void load(final Context context, final String key, final LoadCallback callback) {
        loadInternal(context, key, callback, true);
    }

    /**
     * A null key returns without ever calling back. With withMemory false, any cached entry is
     * removed first so the asset is read again. With true, a hit calls back on the caller's thread
     * and skips the background load. If loading fails, the callback is never called.
     */
    public void loadInternal(
            final Context context,
            final String key,
            final LoadCallback callback,
            final boolean withMemory) {
        if (key == null) {
            return;
        }
        // memory
        if (!withMemory) {
            memoryCache.remove(key);
        } else {
            KFImage memoryResult = memoryCache.get(key);
            if (memoryResult != null) {
                callback.onLoaded(memoryResult, key);
                return;
            }
        }
        TaskExecutor.getInstance().execute(new CacheLoadTask(this, key, context, withMemory, callback));
    }

    /**
     * Only assets are consulted, so null means the asset was missing or could not be read.
     */
    private KFImage loadDrawable(final Context context, final String key) {
        KFImage result;

        result = loadFromAssets(context, key);
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * Returns null for a null context or on IOException. The stream is closed in finally on both
     * outcomes, and errors from close are ignored.
     */
    private static KFImage loadFromAssets(Context context, String name) {
        if (context == null) {
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(name);
            return KFImageDeserializer.deserialize(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

}

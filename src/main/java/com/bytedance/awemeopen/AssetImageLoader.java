/*
 * Loads Keyframes images from the app's assets by path and keeps decoded results in one shared LRU
 * cache. load checks the cache first and answers a hit at once on the calling thread. A miss goes
 * to the IO executor of AoThreadService, where loadInBackground opens and deserializes the asset,
 * stores it when caching is on, and posts the result back through runOnMain. Both paths hand the
 * image to ErrorHandler.onError, and a failed read produces no callback at all.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.util.LruCache;

import com.bytedance.awemeopen.servicesapi.thread.AoThreadService;

import java.io.IOException;
import java.io.InputStream;

import com.facebook.keyframes.deserializers.KFImageDeserializer;
import com.facebook.keyframes.model.KFImage;

public class AssetImageLoader {
    public static final String TAG = "v";

    public static class Holder {
        /**
         * Built when Holder is first touched, so the shared loader and its cache exist once per
         * class loader.
         */
        public static AssetImageLoader instance = new AssetImageLoader();
    }

    /*
        Lru cache
     */
    public LruCache<String, KFImage> cache = new LruCache<String, KFImage>(
            5 * 1024 * 1024) {

        // weight of an entry is one plus the sum of its values
        @Override
        public int sizeOf(String key, KFImage value) {
            // A null image, or one without a canvas size, still weighs 1, so every entry counts
            // against the limit.
            if (value != null) {
                float[] values = value.getCanvasSize();
                if (values != null && values.length > 0) {
                    float size = 1.0F;
                    for (float item : values) {
                        size += item;
                    }
                    // The float sum is truncated. A canvas of {720, 1280} weighs 2001, so the
                    // budget of 5 * 1024 * 1024 = 5,242,880 holds about 2,620 such images before
                    // the least recently used one is evicted.
                    return (int) size;
                }
            }
            return 1;
        }
    };

    public static void performLoad(AssetImageLoader loader,
                                   String imagePath,
                                   Context context,
                                   boolean isEnableCache,
                                   AoThreadService threadService,
                                   ErrorHandler errorHandler) {
        // Static bridge that lets the IO task run the private loader body on a given instance.
        loader.loadInBackground(imagePath, context, isEnableCache, threadService, errorHandler);
    }

    public void load(final Context context,
                     String imagePath,
                     final ErrorHandler errorHandler,
                     final boolean isEnableCache) {

        // A null path is dropped without any callback.
        if (imagePath == null) {
            return;
        }

        if (!isEnableCache) {
            // With caching off, the path is evicted and always reloaded, and loadInBackground does
            // not store the new result either.
            cache.remove(imagePath);
        } else {
            KFImage result = cache.get(imagePath);
            if (result != null) {
                // A hit is delivered synchronously on the caller's thread. A miss arrives later,
                // on the main thread.
                errorHandler.onError(result, imagePath);
                return;
            }
        }
        AoThreadService service = ServiceManager.getInst().getService(AoThreadService.class);
        Runnable loadTask = () -> performLoad(this, imagePath, context, isEnableCache, service, errorHandler);
        service.executeIo(loadTask);
    }

    private void loadInBackground(String imagePath,
                                  Context context,
                                  boolean isEnableCache,
                                  AoThreadService threadService,
                                  ErrorHandler errorHandler
    ) {
        InputStream inputStream = null;
        KFImage result = null;
        // Without a context nothing is read, so result stays null and the method returns silently.
        if (context != null) {
            try {
                inputStream = context.getResources().getAssets().open(imagePath);
                result = KFImageDeserializer.deserialize(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether deserialization succeeded or threw, and a failing
                // close is ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // An IOException and a null from the deserializer both end here, with no callback.
        if (result == null) {
            return;
        }
        if (isEnableCache) {
            cache.put(imagePath, result);
        }

        final KFImage loaded = result;
        Runnable deliverTask = () -> deliver(errorHandler, loaded, imagePath);
        // Delivery is posted to the main thread after the cache write, so a later cached load may
        // already find the image.
        threadService.runOnMain(deliverTask);
    }

    public static void deliver(ErrorHandler errorHandler, KFImage result, String imagePath) {
        errorHandler.onError(result, imagePath);
    }


}

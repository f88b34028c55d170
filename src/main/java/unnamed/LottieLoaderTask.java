/*
 * Callable that loads a Lottie composition on whatever executor runs it. The type picks the
 * source: 0 uses a LottieAnimationView's context with a raw-resource or asset key, 1 reads an
 * InputStream, and 2 or any other value parses a JSON string.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class LottieLoaderTask implements Callable {
    public final int type;
    public final Object source;
    public final String cacheKey;

    public LottieLoaderTask(Object source, String cacheKey, int type) {
        this.type = type;
        this.source = source;
        this.cacheKey = cacheKey;
    }

    /**
     * This form always uses type 2. Its first argument is stored as the cache key and its second
     * as the JSON source.
     */
    public LottieLoaderTask(String source, String key) {
        this.type = 2;
        this.cacheKey = source;
        this.source = key;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                LottieAnimationView view = (LottieAnimationView) this.source;
                // The view's vqAXsI1xN flag selects raw-resource loading; otherwise the key is
                // loaded as an asset.
                return view.vqAXsI1xN ? CompositionLoader.loadRaw(view.getContext(), this.cacheKey) : CompositionLoader.loadAsset(view.getContext(), this.cacheKey, null);
            }
            case 1: {
                InputStream source = (InputStream) this.source;
                return CompositionLoader.loadStream(source, this.cacheKey);
            }
            default: {
                String source = (String) this.source;
                return CompositionLoader.loadJson(this.cacheKey, source);
            }
        }
    }
}

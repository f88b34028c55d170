/*
 * Callable that runs one of three synchronous Lottie loads chosen by type: 0 fetches a composition
 * over the network, 1 loads through LottieCompositionFactory.loadSync, and any other value reads a
 * zip stream. The four-argument constructor stores a string payload and suits types 0 and 1; the
 * zip constructor fixes type 2 with the stream as payload.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class TaskCallable implements Callable {
    public final int type;
    public final Object payload;
    public final Context context;
    public final String input;

    public TaskCallable(Context context, String str, String str2, int i) {
        this.type = i;
        this.context = context;
        this.input = str;
        this.payload = str2;
    }

    @Override
    public final Object call() {
        int i = this.type;
        String str = this.input;
        Context context = this.context;
        Object obj = this.payload;
        switch (i) {
            case 0:
                String str2 = (String) obj;
                LottieResult result = LottieNetworkFetcher.getInstance(context).fetchSync(context, str, str2);
                // Only a non-null cache key with a loaded composition is stored in
                // CompositionCache; the result is returned either way.
                if (!(str2 == null || result.value == null)) {
                    AnimationComposition animationComposition = (AnimationComposition) result.value;
                    CompositionCache compositionCache = CompositionCache.INSTANCE;
                    compositionCache.cache.put(str2, animationComposition);
                }
                return result;
            case 1:
                return LottieCompositionFactory.loadSync(context, str, (String) obj);
            default:
                // Needs the payload to be a ZipInputStream, which only the two-argument
                // constructor supplies.
                return LottieCompositionFactory.fromZipStreamSync(context, (ZipInputStream) obj, str);
        }
    }

    public TaskCallable(ZipInputStream zipInputStream, String str) {
        this.type = 2;
        this.context = null;
        this.payload = zipInputStream;
        this.input = str;
    }
}

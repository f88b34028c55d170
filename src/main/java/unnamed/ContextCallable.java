/*
 * Resolves a Context when called, preferring the weakly held one and using the strong fallback
 * once it is cleared. It returns what CompositionLoader.cacheResultIfNeeded gives for that
 * context, mode and process name.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final WeakReference<Context> contextRef;
    public final Context fallbackContext;
    public final int mode;
    public final String processName;

    /**
     * 构造函数
     *
     * @param contextRef      context的弱引用
     * @param fallbackContext context引用
     */
    public ContextCallable(WeakReference<Context> contextRef, Context fallbackContext, int mode, String processName) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.mode = mode;
        this.processName = processName;
    }

    @Override
    public final Object call() {
        Context context = this.contextRef.get();
        // Without this fallback, a collected context would be passed on as null.
        if (context == null) {
            context = this.fallbackContext;
        }
        return CompositionLoader.cacheResultIfNeeded(context, this.mode, this.processName);
    }
}

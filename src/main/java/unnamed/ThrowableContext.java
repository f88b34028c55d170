/*
 * CoroutineContext that carries a Throwable beside a wrapped context. Every context operation is
 * forwarded to the delegate, so the throwable is reachable only through its field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThrowableContext implements CoroutineContext {
    public final Throwable throwable;
    public final CoroutineContext delegate;

    public ThrowableContext(CoroutineContext coroutineContext, Throwable th) {
        this.throwable = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 biFunction) {
        return this.delegate.fold(obj, biFunction);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        // The delegate's result is returned, so the throwable wrapper is not kept.
        return this.delegate.minusKey(contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Likewise the combined context comes from the delegate alone and no longer carries the
        // throwable.
        return this.delegate.plus(coroutineContext);
    }
}

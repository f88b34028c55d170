package unnamed;

/**
 * Pairs a throwable with a context, but every operation goes to the delegate alone.
 */
public final class ThrowableContext implements CoroutineContext {
    public final Throwable throwable;
    public final CoroutineContext delegate;

    public ThrowableContext(CoroutineContext coroutineContext, Throwable th) {
        this.throwable = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final Object fold(Object obj, BiFunction biFunction) {
        return this.delegate.fold(obj, biFunction);
    }

    @Override
    public final KeyProvider get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return this.delegate.minusKey(contextKey);
    }

    /**
     * plus and minusKey return the delegate's result, so the throwable is not carried into it.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}

package unnamed;

/**
 * Single shared instance that is also its own key, so getKey returns this.
 */
public final class EmptyCoroutineContext2 implements KeyProvider, ContextKey {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    @Override // KeyProvider
    public final URx plus(URx coroutineContext) {
        return QG.Nw2jefUpR(this, coroutineContext);
    }

    @Override // KeyProvider
    public final Object fold(Object obj, hUzF operation) {
        // fold visits exactly one element, this instance.
        return operation.invoke(obj, this);
    }

    @Override // KeyProvider
    public final KeyProvider get(ContextKey key) {
        return QG.ofhw1VCP8(this, key);
    }

    @Override // KeyProvider
    public final ContextKey getKey() {
        return this;
    }

    @Override // KeyProvider
    public final URx minusKey(ContextKey key) {
        return QG.dc5GftzU(this, key);
    }

}

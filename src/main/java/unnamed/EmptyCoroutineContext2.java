/*
 * Acts as a single coroutine context element that is also its own key, delegating plus, get and
 * minusKey to Kotlin's default element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext2 implements KeyProvider, CoroutineContext.Key {
    /**
     * Shared instance; get returns this element only when asked for this same key, and minusKey
     * with it yields an empty context.
     */
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    @Override // KeyProvider
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override // KeyProvider
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 operation) {
        // Applies the operation once, to the initial value and this element.
        return operation.invoke(obj, this);
    }

    @Override // KeyProvider
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // KeyProvider
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override // KeyProvider
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

}

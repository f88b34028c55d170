/*
 * A coroutine context element that stores the key given at construction and acts as a one-entry
 * context. Lookup, removal and combination are handed to Kotlin's default Element implementations,
 * which compare against getKey, so subclasses only need to supply the key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements KeyProvider {

    private final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R r, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // With a single entry, folding applies operation once, to the initial value and this
        // element.
        return (R) operation.invoke(r, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext elementContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, elementContext);
    }
}

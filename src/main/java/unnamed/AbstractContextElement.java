package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A context made of one element. fold applies the operation once with this element, and lookup and
 * combination go to shared helpers.
 */
public abstract class AbstractContextElement implements KeyProvider {

    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R r, TwoArgFunction operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The cast is unchecked, so the operation must return an R.
        return (R) operation.invoke(r, this);
    }

    @Override
    public KeyProvider get(ContextKey contextKey) {
        return Checks.getElement(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public ElementContext minusKey(ContextKey contextKey) {
        return Checks.minusElementKey(this, contextKey);
    }

    @Override
    public ElementContext plus(ElementContext elementContext) {
        return Checks.plusContext(this, elementContext);
    }
}

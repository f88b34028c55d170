/*
 * Resumes a delegate continuation and manages a (context, value) pair saved per thread. The
 * constructor makes sure EmptyCoroutineContext2.instance is in the context. It then stores a pair
 * through setThreadLocal unless the delegate's context holds a kotlinx.coroutines.tDy under
 * DeviceUtils.loggerInstance. afterResume passes any stored pair to I5.RANI2zTy and clears it,
 * then resumes the delegate between calls to I5.I5 and I5.RANI2zTy on its context.
 */
package unnamed;

import kotlin.Pair;

public final class DispatchedContinuation extends DispatchedTask {
    @Override
    public final void afterResume(Object result) {
        if (threadLocalIsSet) {
            Pair<CoroutineContextLike, Object> old = contextHolder.get();
            if (old != null) {
                kotlinx.coroutines.internal.I5.RANI2zTy((CoroutineContextLike) old.RANI2zTy(), old.tDy());
            }
            contextHolder.remove();
        }
        DispatchedContinuation taskContext;
        Object unwrapped = HexUtils.unwrap(result);
        ContinuationLike continuation = delegate;
        CoroutineContextLike context = continuation.getContext();
        Object oldValue = kotlinx.coroutines.internal.I5.I5(context, null);
        // The value is compared by identity with the I5.RANI2zTy field. Only a different value
        // calls wYTmP4pU, whose result decides the finally step.
        if (oldValue != kotlinx.coroutines.internal.I5.RANI2zTy) {
            taskContext = kotlinx.coroutines.RANI2zTy.wYTmP4pU(
                    continuation,
                    context,
                    oldValue
            );
        } else {
            taskContext = null;
        }
        try {
            continuation.resumeWith(unwrapped);
        } finally {
            // The closing call runs unless tryRemoveThreadLocal reports that the flag was set and
            // no pair was stored on this thread.
            if (taskContext == null || taskContext.tryRemoveThreadLocal()) {
                kotlinx.coroutines.internal.I5.RANI2zTy(context, oldValue);
            }
        }
    }
    /**
     * Clears this thread's slot in every case. A ThreadLocal is per thread, so a pair set by the
     * constructor is visible only on the thread that built the object.
     */
    public final boolean tryRemoveThreadLocal() {
        boolean removed = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !removed;
    }
    public final void setThreadLocal(CoroutineContextLike context, Object value) {
        threadLocalIsSet = true;
        contextHolder.set(new Pair<>(context, value));
    }
    public final ThreadLocal<Pair<CoroutineContextLike, Object>> contextHolder = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;
    /**
     * Field initializers run after super() returns, so contextHolder already exists when the
     * constructor body calls setThreadLocal.
     */
    public DispatchedContinuation(ContinuationLike continuation, CoroutineContextLike context) {
        super(continuation, context.get(EmptyCoroutineContext2.instance) == null ? context.plus(EmptyCoroutineContext2.instance) : context);
        if (!(continuation.getContext().get(DeviceUtils.loggerInstance) instanceof kotlinx.coroutines.tDy)) {
            Object oldValue = kotlinx.coroutines.internal.I5.I5(context, null);
            kotlinx.coroutines.internal.I5.RANI2zTy(context, oldValue);
            setThreadLocal(context, oldValue);
        }
    }
}

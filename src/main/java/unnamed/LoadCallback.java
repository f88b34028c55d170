package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The suspend point of an SDK-path ad load: the loader returns getResult() (the result when the SDK
 * answered at once, else COROUTINE_SUSPENDED) and the SDK's listener hands the result to resumeWith,
 * which resumes the waiting caller. Only the first result counts.
 */
public final class LoadCallback {
    private static final Object UNDECIDED = new Object();
    private static final Object RESUMED = new Object();
    private final Continuation<Object> delegate;
    private Object result = UNDECIDED;

    @SuppressWarnings("unchecked")
    public LoadCallback(Continuation<?> delegate) {
        this.delegate = (Continuation<Object>) delegate;
    }

    public void resumeWith(Object value) {
        synchronized (this) {
            if (result == UNDECIDED) {
                result = value;
                return;
            }
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
            result = RESUMED;
        }
        delegate.resumeWith(value);
    }

    public synchronized Object getResult() {
        if (result == UNDECIDED) {
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return result == RESUMED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
    }

    public Object await() {
        return getResult();
    }
}

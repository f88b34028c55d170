/*
 * Coroutine base that passes each uncaught exception, with its own context, to RuntimeSupport and
 * reports it as handled.
 */
package unnamed;

public class ExceptionSafeScope extends BaseCoroutine {
    @Override
    public final boolean handleException(Throwable th) {
        RuntimeSupport.handleCoroutineException(context, th);
        return true;
    }

    public ExceptionSafeScope(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}

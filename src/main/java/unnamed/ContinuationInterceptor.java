/*
 * Declares hooks for wrapping a Kotlin coroutine continuation and later releasing the wrapped one.
 */
package unnamed;

public interface ContinuationInterceptor extends KeyProvider {
    int CONTINUATION_STATE = 0;

    kotlin.coroutines.Continuation interceptContinuation(kotlin.coroutines.Continuation continuation);

    void releaseInterceptedContinuation(kotlin.coroutines.Continuation continuation);

}

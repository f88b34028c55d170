package unnamed;

public interface ContinuationInterceptor extends KeyProvider {
    /**
     * As an interface field, this is implicitly public, static and final.
     */
    int CONTINUATION_STATE = 0;

    CoroutineContinuation interceptContinuation(CoroutineContinuation continuation);

    void releaseInterceptedContinuation(CoroutineContinuation continuation);

}

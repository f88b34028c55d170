package unnamed;

/**
 * Resumable that can also be resumed conditionally, with a value or a throwable.
 */
public interface ResultDispatcher2 extends Resumable {
    void cancel(OneArgFunction oneArgFunction);

    void completeResume(Object token);

    Joiner tryResume(Object value, OneArgFunction oneArgFunction);

    Joiner tryResumeWithException(Throwable throwable);

    void setCancelHandler(kotlinx.coroutines.tDy handler);
}

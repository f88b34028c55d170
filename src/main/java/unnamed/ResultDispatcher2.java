/*
 * Extends Resumable with ways to try resuming with a value or a Throwable, complete a resume by
 * token, cancel, and set a cancel handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultDispatcher2 extends Resumable {
    void cancel(Function1 oneArgFunction);

    void completeResume(Object token);

    Joiner tryResume(Object value, Function1 oneArgFunction);

    Joiner tryResumeWithException(Throwable throwable);

    void setCancelHandler(kotlinx.coroutines.tDy handler);
}

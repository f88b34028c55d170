/*
 * Scope built on ExceptionSafeScope that creates a ViewTarget from itself and a two-argument
 * function. When executed, it starts that target as a coroutine with Unit as the receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 可恢复待命执行程序
 */
public final class ResumableRunner extends ExceptionSafeScope {
    public final ViewTarget view;

    public ResumableRunner(CoroutineContext coroutineContext, Function2 biFunction) {
        super(coroutineContext, false);
        this.view = CoroutineUtils.createView(this, this, biFunction);
    }

    @Override
    public final void execute() {
        ViewTarget view = this.view;
        try {
            CoroutineStarter.startCoroutine(CoroutineUtils.viewReceiver(view), Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWith(kotlin.ResultKt.createFailure(th));
            throw th;
        }
    }
}

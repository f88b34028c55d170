/*
 * Passes every future operation to QueueNode unchanged, except isCancelled, which it decides from
 * the stored value itself. Listeners, cancellation, blocking and timed gets, and completion checks
 * all behave as QueueNode defines them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CancellableFuture extends QueueNode {
    @Override
    public boolean isCancelled() {
        // The future counts as cancelled exactly when its value field holds a Result2; any other
        // value, including null, means not cancelled.
        boolean isCancellation = value instanceof Result2;
        return isCancellation;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        super.addListener(runnable, executor);
    }
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        return cancelled;
    }
    @Override
    public Object get() throws InterruptedException {
        Object result = super.get();
        return result;
    }
    @Override
    public boolean isDone() {
        boolean isDone = super.isDone();
        return isDone;
    }
    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        Object result = super.get(timeout, unit);
        return result;
    }
}

/*
 * Runs a Callable as a FutureTask and reports its outcome once, as a ValueOrError, to a
 * ResultListener when the task finishes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class ResultFutureTask extends FutureTask {
    public ResultListener listener;

    @Override
    public final void done() {
        try {
            // A cancelled task reports nothing. Otherwise get() returns without waiting, since
            // done runs after completion, and a failure is wrapped in a ValueOrError.
            if (!isCancelled()) {
                try {
                    this.listener.onResult((ValueOrError) get());
                } catch (ExecutionException | InterruptedException e) {
                    this.listener.onResult(new ValueOrError(e));
                }
            }
        } finally {
            // Clearing the listener in finally drops the reference after the single report, even
            // if the listener throws.
            this.listener = null;
        }
    }

    public ResultFutureTask(Callable callable) {
        super(callable);
    }
}

/*
 * A CompletableFuture that also calls cancel() on its CallHandle, but only for an interrupting
 * cancel.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture2 extends CompletableFuture {

    public CancellableFuture2(CallSource cancellable) {
        this.call = cancellable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // cancel(false) skips call.cancel(), while super.cancel runs in both cases.
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }

    public final CallHandle call;

}

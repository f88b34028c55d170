/*
 * Declares a future that also accepts a listener to run on a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract interface CallbackFuture extends Future {
    public abstract void addListener(Runnable runnable, Executor executor);
}

/*
 * Keyed job contract: cancel with an exception, or ask whether still active.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends KeyProvider {
    int DEFAULT_VALUE = 0;

    void cancel(CancellationException cancellationException);

    boolean isActive();
}

/*
 * Declares a cancellable handle that attaches children, reports state and iterates its elements.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle {
    Object attachChild(ChildNode child);

    Object getState();

    void cancel(CancellationException cancellationException);

    ElementIterator iterator();
}

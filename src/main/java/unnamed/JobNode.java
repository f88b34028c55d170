/*
 * Declares a parent CancellableJob getter and a boolean cancel taking a cause.
 */
package unnamed;

public interface JobNode extends Releasable {
    CancellableJob getParent();

    boolean cancelWithCause(Throwable th);
}

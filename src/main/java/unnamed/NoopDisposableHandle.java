/*
 * A shared singleton handle that does nothing when disposed, has no parent job and refuses every
 * cancellation. It suits places that need a handle but have nothing to release.
 */
package unnamed;

public final class NoopDisposableHandle implements Releasable, JobNode {
    public static final NoopDisposableHandle INSTANCE = new NoopDisposableHandle();


    @Override // unnamed.Releasable
    public final void dispose() {
    }

    @Override // unnamed.JobNode
    public final CancellableJob getParent() {
        return null;
    }

    @Override // unnamed.JobNode
    public final boolean cancelWithCause(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}

/*
 * Child job node whose onChildFailure returns false for every Throwable; the constructor hands the
 * job to ChildJobNode.
 */
package unnamed;

public final class NoRetryErrorHandler extends ChildJobNode {
    @Override
    public final boolean onChildFailure(Throwable th) {
        return false;
    }

    public NoRetryErrorHandler(CancellableJob cancellableJob) {
        super(cancellableJob);
    }
}

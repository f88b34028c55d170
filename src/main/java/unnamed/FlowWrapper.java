/*
 * Subclass of kotlinx.coroutines.flow.RANI2zTy that only keeps the given SuspendBlock in its
 * upstream field.
 */
package unnamed;

public final class FlowWrapper extends kotlinx.coroutines.flow.RANI2zTy {
    public final SuspendBlock upstream;

    public FlowWrapper(SuspendBlock upstream) {
        this.upstream = upstream;
    }
}

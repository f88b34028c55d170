/*
 * Wraps a single node in a read-only field and renders it as Removed[node] in text.
 */
package unnamed;

public final class RemovedNode {
    public final kotlinx.coroutines.internal.RANI2zTy node;

    public RemovedNode(kotlinx.coroutines.internal.RANI2zTy node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}

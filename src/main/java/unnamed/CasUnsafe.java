/*
 * Compare-and-set on QueueNode fields, done with a lock on the node instead of atomic
 * instructions.
 */
package unnamed;

public final class CasUnsafe extends ReflectiveBase {

    @Override
    public boolean casValue(QueueNode queueNode, Object expect, Object update) {
        // Compares by reference (!=), not with equals. All three CAS methods lock the same node,
        // so on one node they exclude each other.
        synchronized (queueNode) {
            if (queueNode.value != expect) {
                return false;
            }
            queueNode.value = update;
            return true;
        }
    }

    @Override
    public boolean casWaiters(QueueNode queueNode, Waiter expect, Waiter update) {
        synchronized (queueNode) {
            if (queueNode.waiters != expect) return false;
            queueNode.waiters = update;
            return true;
        }
    }

    @Override
    public boolean casListeners(
            QueueNode queueNode,
            NodeRef expect,
            NodeRef update
    ) {
        synchronized (queueNode) {
            if (queueNode.listeners != expect) return false;
            queueNode.listeners = update;
            return true;
        }
    }

    /**
     * putThread and putNext are plain field writes and take no lock.
     */
    @Override
    public void putThread(Waiter waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public void putNext(Waiter waiter, Waiter newValue) {
        waiter.next = newValue;
    }

    /**
     * Always throws, so this implementation can never allocate an instance.
     */
    @Override
    public Object allocateInstance(Class clazz) {
        throw new UnsupportedOperationException("Cannot allocate " + clazz);
    }
}

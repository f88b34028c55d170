/*
 * Wraps five reference-field updaters and uses them to change the fields of QueueNode and Waiter
 * objects atomically. The three cas methods each try one compare-and-set on a node field. They
 * retry only while the field still holds the expected reference, and return false once it holds
 * something else. The two put methods write Waiter fields with lazySet, an ordered write that may
 * become visible to other threads later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends ReflectiveBase {
    /**
     * The constructor fills all five updaters in a fixed order, so a caller must pass them as
     * thread, next, waiters, listeners, value.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(QueueNode queueNode, NodeRef nodeRef, NodeRef nodeRef2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queueNode, nodeRef, nodeRef2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueNode) == nodeRef);
        return false;
    }

    @Override
    public final boolean casValue(QueueNode queueNode, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queueNode, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueNode) == obj);
        return false;
    }

    @Override
    public final boolean casWaiters(QueueNode queueNode, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(queueNode, waiter, waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(queueNode) == waiter);
        return false;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter waiter2) {
        this.nextUpdater.lazySet(waiter, waiter2);
    }
}

/*
 * Abstract holder that computes a value on first request and caches it. getOrCompute uses
 * double-checked locking on the instance: it reads the volatile field without locking and, only
 * when that is null, locks and checks again before calling compute. Every kind takes the same
 * path, so kind does not change the result.
 */
package unnamed;

public abstract class LazyValue {
    public final int kind;
    /**
     * Volatile so that a value written inside the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile Object value;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    public abstract Object compute(Object... args);

    public final Object getOrCompute(Object ... objectArray) {
        switch (this.kind) {
            default: {
                if (this.value == null) {
                    Object object = this;
                    synchronized (object) {
                        if (this.value == null) {
                            // If compute returns null, nothing is cached, so the next call
                            // computes again.
                            this.value = this.compute(objectArray);
                        }
                    }
                }
                return this.value;
            }
            case 1: {
                if (this.value == null) {
                    Object object = this;
                    synchronized (object) {
                        if (this.value == null) {
                            this.value = this.compute(objectArray);
                        }
                    }
                }
                return this.value;
            }
            case 0: 
            case 2: 
        }
        if (this.value == null) {
            Object object = this;
            synchronized (object) {
                if (this.value == null) {
                    this.value = this.compute(objectArray);
                }
            }
        }
        return this.value;
    }
}

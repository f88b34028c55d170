/*
 * Creates threads named by a mode-chosen prefix and the shared counter, which starts at 1, passed
 * to appendNextId. Mode 0 builds FactoryThread instances that carry this factory, and any other
 * mode builds plain threads with the other prefix.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger counter;

    public NamedThreadFactory(final int mode) {
        super();
        this.mode = mode;
        if (mode != 1) {
            this.counter = new AtomicInteger(1);
            return;
        }
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        switch (this.mode) {
            default: {
                return new Thread(runnable, LogStringUtils.appendNextId(this.counter, new StringBuilder("disklrucache#")));
            }
            case 0: {
                return new FactoryThread(this, runnable, LogStringUtils.appendNextId(this.counter, new StringBuilder("pama#")));
            }
        }
    }
}

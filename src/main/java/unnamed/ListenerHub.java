/*
 * Keeps one shared, lazily created hub with a set of listeners, and passes resume and pause times
 * on to every registered listener. The set copies itself on each write, so a dispatch loop runs
 * over a snapshot and may safely meet registrations that happen during it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHub {
    /**
     * volatile is needed for the double-checked creation in getInstance. Without it another thread
     * could see a reference to a hub that is not fully built.
     */
    public static volatile ListenerHub instance;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public static ListenerHub getInstance() {
        if (instance == null) {
            synchronized (ListenerHub.class) {
                if (instance == null) {
                    instance = new ListenerHub();
                }
            }
        }
        return instance;
    }

    public final void dispatchResume(long j) {
        for (ListenerHub listener : (CopyOnWriteArraySet<ListenerHub>) this.listeners) {
            listener.dispatchResume(j);
        }
    }

    public final void dispatchPause(long j) {
        for (ListenerHub listener : (CopyOnWriteArraySet<ListenerHub>) this.listeners) {
            listener.dispatchPause(j);
        }
    }
}

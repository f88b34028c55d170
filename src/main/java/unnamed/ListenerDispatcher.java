/*
 * Singleton that forwards download progress and completion to each element of a copy-on-write set;
 * iteration uses a snapshot, so changes made during dispatch apply only to the next pass.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher {
    /**
     * Volatile makes the double-checked locking publish a fully built instance.
     */
    public static volatile ListenerDispatcher instance;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public static ListenerDispatcher getInstance() {

        if (instance == null) {

            synchronized (ListenerDispatcher.class) {

                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {

                    instance = new ListenerDispatcher();
                }
            }
        }

        return instance;
    }

    public final void dispatchProgress(long downloadedBytes, long totalBytes) {

        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {

            ListenerDispatcher listener = (ListenerDispatcher) iterator.next();

            listener.dispatchProgress(downloadedBytes, totalBytes);
        }
    }

    public final void dispatchFinish() {

        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {

            ListenerDispatcher listener = (ListenerDispatcher) iterator.next();

            listener.dispatchFinish();
        }
    }

}

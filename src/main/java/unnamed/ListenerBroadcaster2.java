/*
 * Forwards a value and text to every element of a copy-on-write set, casting each element to
 * ListenerBroadcaster2.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerBroadcaster2 implements Marker10 {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final void dispatch(long value, String text) {
        // The iterator walks a snapshot, so elements added or removed during dispatch do not
        // disturb the loop.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ListenerBroadcaster2) it.next()).dispatch(value, text);
        }
    }
}

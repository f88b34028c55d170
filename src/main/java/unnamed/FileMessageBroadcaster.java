/*
 * A Handler on the main thread that relays each message it receives, a File in obj and an int in
 * arg1, to every handler in a shared listener list. It does this by posting each listener a fresh
 * message with the same two values.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileMessageBroadcaster
        extends Handler
        implements MarkerInterface2 {
    public final List listeners;

    public FileMessageBroadcaster(String str, CopyOnWriteArrayList copyOnWriteArrayList) {
        // Binding to the main looper makes handleMessage, and so the relay, run on the main thread
        // whichever thread sent the message.
        super(Looper.getMainLooper());
        this.listeners = copyOnWriteArrayList;
    }

    @Override
    public final void handleMessage(Message message) {
        // A CopyOnWriteArrayList is iterated over a snapshot, so adding or removing listeners
        // meanwhile throws no ConcurrentModificationException; with an empty list the message is
        // dropped.
        for (MarkerInterface2 markerInterface2 : (List<MarkerInterface2>) this.listeners) {
            File file = (File) message.obj;
            int i = message.arg1;
            // Each listener must be a FileMessageBroadcaster, or this cast throws
            // ClassCastException.
            FileMessageBroadcaster fileMessageBroadcaster = (FileMessageBroadcaster) markerInterface2;
            // Each listener gets its own Message, because one Message instance cannot be queued
            // more than once.
            Message obtainMessage = fileMessageBroadcaster.obtainMessage();
            obtainMessage.arg1 = i;
            obtainMessage.obj = file;
            fileMessageBroadcaster.sendMessage(obtainMessage);
        }
    }
}

/*
 * Sends each AppLogObserver callback on to every observer in its set, with the arguments
 * unchanged, so one registration point can feed many observers. Because the set is a
 * CopyOnWriteArraySet, a duplicate registration is dropped. Each broadcast walks a snapshot, so
 * adding or removing an observer during a broadcast does not change that broadcast and never
 * raises ConcurrentModificationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListenerBroadcaster implements AppLogObserver {

    public final CopyOnWriteArraySet<AppLogObserver> listeners = new CopyOnWriteArraySet<>();

    @Override
    public final void onAbVidsChange(String abVids, String identify) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppLogObserver) it.next()).onAbVidsChange(abVids, identify);
        }
    }

    @Override
    public final void onIdLoaded(String guid, String pGuid, String hGid) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppLogObserver) it.next()).onIdLoaded(guid, pGuid, hGid);
        }
    }

    @Override
    public final void onRemoteAbConfigGet(boolean success, JSONObject result) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppLogObserver) it.next()).onRemoteAbConfigGet(success, result);
        }
    }

    @Override
    public final void onRemoteConfigGet(boolean success, JSONObject config) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppLogObserver) it.next()).onRemoteConfigGet(success, config);
        }
    }

    /**
     * If an observer throws, whether JSONException here or any runtime exception in the other
     * methods, the loop stops and the later observers miss that event.
     */
    @Override
    public final void onRemoteIdGet(boolean success, String result, String guid, String pGuid, String from, String tag, String abVersions) throws JSONException {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppLogObserver) it.next()).onRemoteIdGet(success, result, guid, pGuid, from, tag, abVersions);
        }
    }
}

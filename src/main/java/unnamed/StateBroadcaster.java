/*
 * Moves LogMonitorListener entries held in one static list through two phases. A pass with
 * logStarting true gives each new entry the text and reports it to SdkInitializer. A later pass
 * with logStarting false calls finish on the entries that were started.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StateBroadcaster {
    public static volatile boolean enabled;
    public static Listener listener;
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    // Starts every listener that has not started yet, or finishes every started one.
    public static void dispatch(boolean logStarting, String str) {
        // The shared lastTime is stamped in milliseconds once, before the loop, so every listener
        // started in this pass is reported with the same time.
        LogMonitorListener.lastTime = System.nanoTime() / 1000000;
        SystemClock.currentThreadTimeMillis();
        CopyOnWriteArrayList copyOnWriteArrayList = listeners;
        for (int i = 0; i < copyOnWriteArrayList.size(); i++) {
            LogMonitorListener logMonitorListener = (LogMonitorListener) copyOnWriteArrayList.get(i);
            if (logMonitorListener != null) {
                if (logStarting) {
                    // The record's text is set before started and notifyState, and an
                    // already-started listener is skipped. Repeating a starting pass therefore
                    // reports each listener only once.
                    if (!logMonitorListener.started) {
                        RemoteTemplate remoteTemplate = logMonitorListener.record;
                        remoteTemplate.getClass();
                        remoteTemplate.text = str;
                        logMonitorListener.started = true;
                        SdkInitializer.notifyState(remoteTemplate, true, LogMonitorListener.lastTime);
                    } else {
                        continue;
                    }
                } else if (logMonitorListener.started) {
                    logMonitorListener.finish();
                }
            } else if (!logStarting && logMonitorListener.started) {
                logMonitorListener.finish();
            }
        }
    }
}

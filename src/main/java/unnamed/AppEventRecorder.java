/*
 * Records app activity and event history in one process-wide instance and turns it into JSON.
 * getInstance builds that instance lazily from AppConfig.application, and the constructor
 * registers an ActivityLifecycleTracker on that Application. Names and timestamps are kept in
 * parallel lists, and the two JSON getters read them through buildEntry. recordEvent keeps a
 * separate LinkedList of EventRecord objects with a fixed size limit and reuses the oldest record
 * once the list is full.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppEventRecorder {

    /**
     * Uses double-checked locking. The unlocked read returns the cached object, and the locked
     * recheck lets only one thread construct it. Because the field is volatile, the fast path
     * never sees a half-built object. If AppConfig.application is null at the first call, the
     * instance is still created and kept, but it has no lifecycle callbacks.
     */
    public static AppEventRecorder getInstance() {
        if (AppEventRecorder.instance != null) {
            return AppEventRecorder.instance;
        }
        synchronized (AppEventRecorder.class) {
            if (AppEventRecorder.instance == null) {
                AppEventRecorder.instance = new AppEventRecorder(AppConfig.application);
            }
            return AppEventRecorder.instance;
        }
    }

    // Keeps at most maxRecentEvents records, reusing the oldest one once the list is full.
    public static void recordEvent(AppEventRecorder recorder, String name, long eventTime, String eventData) {
        try {
            EventRecord record;
            LinkedList<EventRecord> list = recorder.recentEvents;
            // When the list is full, poll removes the head and add puts that same object back at
            // the tail, so the size does not change. For example, with 50 records the 51st call
            // moves the first record to the end and overwrites its fields.
            if (list.size() >= recorder.maxRecentEvents) {
                record = list.poll();
                if (record != null) {
                    list.add(record);
                }
            } else {
                record = null;
            }
            if (record == null) {
                record = new EventRecord();
                record.data = eventData;
                record.time = eventTime;
                record.name = name;
                list.add(record);
            }
            record.data = eventData;
            record.name = name;
            record.time = eventTime;
        } catch (Throwable ignored) {
        }
    }

    public AppEventRecorder(Application app) {
        this.activityNames = new ArrayList<>();
        this.activityTimes = new ArrayList<>();
        this.eventNames = new ArrayList<>();
        this.eventTimes = new ArrayList<>();
        this.recentEvents = new LinkedList<>();
        this.isReported = false;
        this.lastEventTime = -1;
        // This is the fixed limit that recordEvent checks before it decides whether to append a
        // record or reuse one.
        this.maxRecentEvents = 50;
        if (app != null) {
            try {
                app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
            } catch (Throwable ignored2) {
            }
        }
    }

    public static volatile AppEventRecorder instance;
    public static long lastFlushTime = -1L;
    public static boolean enabled = true;
    public static int logLevel = 1;
    public static boolean isDebug;
    public static boolean isCollecting = false;
    public static boolean inForeground = false;
    public long launchTime;
    public long resumeTime;
    public int activityCount;
    public long totalTime;
    public long pauseTime;
    public long sessionDuration;
    public String currentActivity;
    public String lastActivity;
    public String sessionId;
    public String versionName;
    public String buildId;
    /**
     * activityNames and activityTimes are paired by index, and so are eventNames and eventTimes.
     * Each JSON getter reads position i from both lists of a pair.
     */
    public final ArrayList<String> activityNames;
    public final ArrayList<Long> activityTimes;
    public final ArrayList<String> eventNames;
    public final ArrayList<Long> eventTimes;
    public final LinkedList<EventRecord> recentEvents;

    public boolean isReported;
    public long lastEventTime;
    public final int maxRecentEvents;

    /**
     * A null name leaves the entry with only "time", because org.json removes a key when it is
     * given a null value.
     */
    public static JSONObject buildEntry(long time, String name) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("name", name);
            entry.put("time", time);
        } catch (JSONException ignored) {
        }
        return entry;
    }

    public JSONArray getEventsJson() {
        JSONArray arr = new JSONArray();
        if (this.eventNames == null || this.eventNames.isEmpty()) return arr;
        int i = 0;
        // The loop stops at the first exception and returns the entries built so far. For example,
        // with three names and two times, eventTimes.get(2) throws and the array holds two
        // entries. A null time also ends the loop when it is unboxed.
        while (i < this.eventNames.size()) {
            try {
                String eventName = this.eventNames.get(i);
                JSONObject entry = buildEntry(this.eventTimes.get(i), eventName);
                arr.put(entry);
                i++;
            } catch (Throwable ignored) {
                break;
            }
        }
        return arr;
    }

    /**
     * Walks the activity lists the same way, with the same early stop when the lengths differ or a
     * time is null.
     */
    public JSONArray getActivitiesJson() {
        JSONArray arr = new JSONArray();
        if (this.activityNames == null || this.activityNames.isEmpty()) return arr;
        int i = 0;
        while (i < this.activityNames.size()) {
            try {
                String activityName = this.activityNames.get(i);
                JSONObject entry = buildEntry(this.activityTimes.get(i), activityName);
                arr.put(entry);
                i++;
            } catch (Throwable ignored) {
                break;
            }
        }
        return arr;
    }
}

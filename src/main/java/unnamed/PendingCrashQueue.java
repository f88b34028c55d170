/*
 * Holds a shared static queue of pending items, and on flush hands each one to PendingCrashHandler
 * in first-in, first-out order.
 */
package unnamed;

import com.apm.insight.CrashType;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PendingCrashQueue {

    public static ConcurrentLinkedQueue<Object> openAILaunchQueue = new ConcurrentLinkedQueue<>();

    public static void flush(CrashType crashType, JSONObject jSONObject) {
        ConcurrentLinkedQueue<Object> queue = openAILaunchQueue;
        if (queue != null && !queue.isEmpty()) {
            if (crashType == CrashType.LAUNCH) {
                ((JSONArray) jSONObject.opt("data")).optJSONObject(0);
            }

            jSONObject.optJSONObject("header");
            Object item;
            while ((item = queue.poll()) != null) {
                PendingCrashHandler.handle(item);
            }
            // Setting the field to null means the drain happens only once, since every later flush
            // returns at the null check.
            openAILaunchQueue = null;
        }
    }

}

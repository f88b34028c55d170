/*
 * Reports one AoEvent as a Runnable. It builds the event's JSON parameters and sends them through
 * the AoEventService plugin only when AoEventReportRules accepts this name and payload. It logs
 * the payload either way.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.infra.base.event.AoEventReportRules;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.servicesapi.event.AoEventService;

import org.json.JSONObject;

public class EventReportTask implements Runnable {

    private final String TAG = "AoEvent";

    public final AoEvent event;
    public final AoEvent.EventSpec sink;

    public EventReportTask(AoEvent event, AoEvent.EventSpec sink) {
        this.event = event;
        this.sink = sink;
    }

    @Override
    public void run() {
        JSONObject jsonObject = event.buildParams();
        if (AoEventReportRules.check(event.name, jsonObject)) {
            // With no explicit spec, the shared AoEvent.globalSpec is created once, under a lock
            // on AoEvent.class with a second null check, and only in the main process. The send
            // below runs whether or not the spec was created.
            if (sink == null) {
                // Lazily create the shared default spec
                if (AoEvent.globalSpec == null) {
                    synchronized (AoEvent.class) {
                        if (AoEvent.globalSpec == null && ProcessUtils.isMainProcess(AoContext.getApplication())) {
                            AoEvent.globalSpec = event.new EventSpecImpl();
                        }
                    }
                }
            }
            String name = event.name;
            PluginManager.SingletonHolder.INSTANCE.getPlugin(AoEventService.class).sendEvent(name, jsonObject);
        }
        // Runs even when the rules reject the event, so rejected payloads still reach the log.
        AoLogger.i(TAG, event.name, jsonObject.toString());
    }
}

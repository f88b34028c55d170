/*
 * Contract for recording named events with JSON parameters, optionally adding one or two extra
 * JSON objects or an integer code, plus release and flush calls whose effects are left to each
 * implementation.
 */
package com.bytedance.awemeopen;

import org.json.JSONObject;

public interface EventLogger {

    void logEvent(String eventName, JSONObject param);

    void logEventWithExtra(String eventName, JSONObject param, JSONObject extra);

    void logEventWithTwoExtras(
            String eventName,
            JSONObject param1,
            JSONObject extra1,
            JSONObject extra2
    );

    void logEventWithCode(String eventName, int code, JSONObject param);

    void logEventWithCodeAndExtra(
            String eventName,
            int code,
            JSONObject param,
            JSONObject extra
    );

    void release();

    void flush();
}

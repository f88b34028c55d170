/*
 * Contract for events: it sends a named event with JSON parameters, maps an event and its
 * parameters to a JSON object, and resolves a tag string from a type string.
 */
package com.bytedance.awemeopen.servicesapi.event;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.Marker;

import org.json.JSONObject;

public interface AoEventService extends AoService {
    void sendEvent(String event, JSONObject params);

    String getEventTag(String type);

    JSONObject transformEvent(String event, JSONObject params);

    /**
     * Setter and getter for the same Marker-typed listener.
     */
    void setEventListener(Marker eventListener);
    Marker getEventListener();
}

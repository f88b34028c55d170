/*
 * Contract that starts a named monitor from a Context, a JSON object of monitor data and a list of
 * log-business names, and returns an EventLogger.
 */
package com.bytedance.awemeopen.servicesapi.monitor;

import android.content.Context;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.EventLogger;

import java.util.List;

import org.json.JSONObject;

public interface AoMonitorService extends AoService {
    EventLogger startMonitor(Context context, String monitorName,
                             JSONObject monitorInfos, List<String> logBusinesses);
}

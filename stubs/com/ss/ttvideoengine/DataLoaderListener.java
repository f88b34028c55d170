// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.DataLoaderCDNLog;
import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public interface DataLoaderListener {
    HashMap<String, String> getCustomHttpHeaders(String url);

    void onNotify(int type, long value, long value1, String url);

    void dataLoaderError(String key, int type, Error error);

    void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress progress);

    void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo info);

    String apiStringForFetchVideoModel(Map<String, String> params, String vid, Resolution resolution);

    String authStringForFetchVideoModel(String vid, Resolution resolution);

    void onNotifyCDNLog(JSONObject log);

    void onNotifyCDNLog(DataLoaderCDNLog log);

    void onLogInfo(int level, String tag, JSONObject info);

    void onLogInfoToMonitor(int level, String tag, JSONObject info);

    boolean loadLibrary(String name);

    String getCheckSumInfo(String para);
}

/*
 * Data loader listener for the video engine that mostly does nothing. It adds no headers, passes
 * auth and checksum strings back unchanged and reports every library as loaded. Its one active
 * path is onNotify: type-2 notifications append network speed samples to the shared, bounded
 * NetSpeedRecords history.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.DataLoaderListener;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.utils.DataLoaderCDNLog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDataLoaderListener implements DataLoaderListener {

    @Override
    public HashMap<String, String> getCustomHttpHeaders(String str) {
        // A fresh empty map on each call, so no custom headers are added.
        return new HashMap<>();
    }

    @Override
    public void onNotify(int type, long value, long value1, String url) {
        // Only type 2 is handled. The first NetSpeedWeight argument is 8 * value divided by value1
        // in thousandths, e.g. value 125000 and value1 1000 give 1000000.0. Because the division
        // is in doubles, value1 of 0 gives Infinity, or NaN when value is also 0.
        if (type == 2) {
            AoLogger.d("TTVideoEngineManager", ("speed = " + value + ", time = " + value1));
            LinkedList<NetSpeedWeight> samples = NetSpeedRecords.samples;
            NetSpeedWeight sample =
                new NetSpeedWeight(8 * value / (value1 / 1000.0), value);
            // keeps only the latest 10 samples
            if (samples.size() >= 10) {
                // poll drops the oldest sample from the head, and offer appends the new one at the
                // tail.
                samples.poll();
            }
            samples.offer(sample);
        }
    }

    @Override
    public void dataLoaderError(String str, int i, com.ss.ttvideoengine.utils.Error error) {
    }

    @Override
    public void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress dataLoaderTaskLoadProgress) {
    }

    @Override
    public void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo dataLoaderTaskProgressInfo) {
    }

    @Override
    public String apiStringForFetchVideoModel(Map<String, String> map, String str, Resolution resolution) {
        return "";
    }

    @Override
    public String authStringForFetchVideoModel(String str, Resolution resolution) {
        // Returns its input unchanged after the null check, as getCheckSumInfo does.
        Intrinsics.checkNotNullParameter(str, "");
        return str;
    }

    @Override
    public void onNotifyCDNLog(JSONObject jSONObject) {
    }

    @Override
    public void onNotifyCDNLog(DataLoaderCDNLog dataLoaderCDNLog) {
    }

    @Override
    public void onLogInfo(int level, String str, JSONObject jSONObject) {
    }

    @Override
    public void onLogInfoToMonitor(int level, String str, JSONObject jSONObject) {
    }

    @Override
    public boolean loadLibrary(String s) {
        // Answers true for every library name without loading anything.
        return true;
    }

    @Override
    public String getCheckSumInfo(String para) {
        Intrinsics.checkNotNullParameter(para, "");
        return para;
    }
}

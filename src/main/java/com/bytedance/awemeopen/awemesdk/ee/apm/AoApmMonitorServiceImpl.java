/*
 * Satisfies AoMonitorService without real monitoring. startMonitor ignores tag, baseInfo and
 * dataTypes and returns a fresh NoOpEventListener bound to the context.
 */
package com.bytedance.awemeopen.awemesdk.ee.apm;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.bytedance.awemeopen.EventLogger;
import com.bytedance.awemeopen.NoOpEventListener;
import com.bytedance.awemeopen.servicesapi.monitor.AoMonitorService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;


public final class AoApmMonitorServiceImpl implements AoMonitorService {


    @Override
    @Nullable
    public EventLogger startMonitor(@NotNull Context context, @Nullable String tag, @Nullable JSONObject baseInfo, @Nullable List<String> dataTypes) {
        // Only context is checked, and a null one throws here. The other nullable arguments are
        // accepted and unused.
        Intrinsics.checkNotNullParameter(context, "context");
        return new NoOpEventListener(context);
    }


}

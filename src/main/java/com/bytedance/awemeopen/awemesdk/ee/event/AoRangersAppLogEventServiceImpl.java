/*
 * Sends analytics events through the init center's app log instance and builds request URLs that
 * carry common parameters. setEventListener stores a sink, and sendEvent later casts it to
 * ParamsProviderWrapper and merges its provider's global params into each event before sending.
 * Whatever sink is set at send time therefore decides what gets added. transformEvent returns
 * params untouched. getEventTag appends fixed and environment query parameters to a URL, then lets
 * AppLog add its network common parameters.
 */
package com.bytedance.awemeopen.awemesdk.ee.event;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Build;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.Level;
import com.bytedance.awemeopen.Marker;
import com.bytedance.awemeopen.ParamsProviderWrapper;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.servicesapi.event.AoEventService;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.HttpClientProvider;

/**
 * 事件上报服务的实现层
 */
public final class AoRangersAppLogEventServiceImpl implements AoEventService {

    /**
     * Must be a ParamsProviderWrapper when non-null, because sendEvent casts it. Any other Marker
     * makes sendEvent throw ClassCastException.
     */
    public Marker eventSink;

    @Override
    @Nullable
    public Marker getEventListener() {
        return this.eventSink;
    }


    @Override
    public void setEventListener(@Nullable Marker eventListener) {
        this.eventSink = eventListener;
    }

    @Override
    public JSONObject transformEvent(String eventName, JSONObject params) {
        return params;
    }


    @Override
    public void sendEvent(@NotNull String eventName, @NotNull JSONObject params) {
        Intrinsics.checkNotNullParameter(eventName, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        ParamsProviderWrapper sink = (ParamsProviderWrapper) eventSink;

        if (sink != null) {
            JSONObject globalParams = sink.provider.getParams();
            if (globalParams != null) {
                try {
                    // Merging mutates the caller's params object in place. A global key absent
                    // from params is copied as is. If the key is already present, the event keeps
                    // its own value and the global one goes under the first free name from key_0
                    // to key_9. For example, with "page" and "page_0" taken, the global value
                    // lands in "page_1".
                    Iterator<String> keys = globalParams.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!params.has(key))
                            params.put(key, globalParams.get(key));
                        else {
                            String newKey = "";
                            if (params.has(key)) {
                                int i = 0;
                                for (; i < 10; i++) {
                                    String candidate = key + "_" + i;
                                    if (!params.has(candidate)) {
                                        newKey = candidate;
                                        break;
                                    }
                                }
                                if (i >= 10)
                                    AoLogger.e("not detect valid key");
                            }
                            params.put(newKey, globalParams.get(key));
                        }
                    }
                } catch (Throwable e) {
                    AoLogger.printStacktrace(e);
                }
            }
        }
        ((HttpClientProvider)AwemeOpenEESdkInitCenter.INSTANCE.getAppLogInstance()).sendEvent(eventName, params, 0);

    }


    @Override
    @NotNull
    public String getEventTag(@Nullable String url) {
        // A null url skips every parameter and yields an empty string. A null result from
        // AppLog.addNetCommonParams also yields an empty string.
        String requestUrl = (url != null) ? Uri.parse(url).buildUpon().appendQueryParameter("version_code", "201000").appendQueryParameter("aid", AoEnv.getAppId()).appendQueryParameter("app_name", AoEnv.getAppName()).appendQueryParameter("channel", AoEnv.getChannel()).appendQueryParameter("device_platform", "android").appendQueryParameter("device_type", Build.MODEL).appendQueryParameter("os_version", Build.VERSION.RELEASE).build().toString() : null;
        if (requestUrl != null) {
            String addNetCommonParams = AppLog.addNetCommonParams(AoContext.getApplication(), requestUrl, false, Level.L0);
            if (addNetCommonParams != null) {
                return addNetCommonParams;
            }
        }
        return "";
    }

}

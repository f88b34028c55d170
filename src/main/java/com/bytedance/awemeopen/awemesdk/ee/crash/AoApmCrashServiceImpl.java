/*
 * Sets up crash reporting through MonitorCrash, then tags reports with key/value pairs supplied by
 * the caller. reportError must run first, because it builds the config and stores the monitor in
 * crashMonitor. Until then, addCustomParams silently drops its entries.
 */
package com.bytedance.awemeopen.awemesdk.ee.crash;

import kotlin.jvm.internal.Intrinsics;
import com.apm.insight.MonitorCrash;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.servicesapi.npth.AoNpthService;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class AoApmCrashServiceImpl implements AoNpthService {


    /**
     * Stays null until reportError runs, and each later reportError call replaces it with a newly
     * initialized monitor.
     */
    public MonitorCrash crashMonitor;



    @Override
    public void reportError(int aid, @NotNull String versionName) {
      Intrinsics.checkNotNullParameter(versionName, "version");
      // The app id is passed as a decimal string and the channel comes from the init center.
      // DynamicParams supplies user and device ids through the IDynamicParams interface.
      MonitorCrash.Config config = MonitorCrash.Config.sdk(String.valueOf(aid)).keyWords(new String[]{"com.bytedance.awemeopen", "com.bytedance.android.douyin_sdk", "com.bytedance.android.dy", "com.ss.ttvideoengine", "com.ss.ttm", "com.ss.mediakit"}).token("YOUR_APM_TOKEN").versionName(versionName).versionCode(1000943L).channel(AwemeOpenEESdkInitCenter.INSTANCE.getChannel()).dynamicParams(new DynamicParams()).build();
      crashMonitor = MonitorCrash.initSDK(AoContext.getApplication(), config);

    }


    @Override
    public void addCustomParams(@Nullable Map<? extends String, ? extends String> customCrashInfo) {
        if (customCrashInfo != null) {
            for (Map.Entry<? extends String, ? extends String> entry : customCrashInfo.entrySet()) {
                MonitorCrash monitorCrash = crashMonitor;
                if (monitorCrash != null) {
                    monitorCrash.addTags(entry.getKey(), entry.getValue());
                }
            }
        }
    }

}

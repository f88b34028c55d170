/*
 * Answers the host-information queries of AoHostService by reading values held by the
 * AwemeOpenEESdkInitCenter singleton at call time, so most getters reflect whatever that singleton
 * currently stores. Both device-id getters go through the singleton's app-log instance cast to
 * HttpClientProvider. The user id, op csuu and tob check all read the same csuu value. getHostInfo
 * alone reads local SharedPreferences, to decide whether a PPE configuration is returned.
 */
package com.bytedance.awemeopen.awemesdk.ee.host;

import android.app.Application;
import android.content.Context;

import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.PpeConfigResolver;
import com.bytedance.awemeopen.servicesapi.context.AoHostService;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.HttpClientProvider;

public final class AoHostServiceEEImpl implements AoHostService {
    @Override
    public String getAppName() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getAppName();
    }

    @Override
    public int getAppId() {
        return (int) AwemeOpenEESdkInitCenter.INSTANCE.getVersionCode();
    }


    @Override
    public String getVersionName() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getVersionName();
    }

    @Override
    public int getVersionCode() {
        return (int) AwemeOpenEESdkInitCenter.INSTANCE.getVersionCode();
    }

    @Override
    public String getDeviceId() {
        // The app-log instance must really be an HttpClientProvider or the cast throws
        // ClassCastException; getBdDeviceId reads the same did.
        return ((HttpClientProvider) AwemeOpenEESdkInitCenter.INSTANCE.getAppLogInstance()).getDid();
    }

    @Override
    public Application getApplication() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getApplication();
    }

    @Override
    public PpeConfigResolver getHostInfo() {
        // Both reads use the same private preferences file; the flag defaults to false and the
        // string to null when never written.
        boolean ppeMode = AoContext.getApplication().getSharedPreferences("douyin_sdk_env_sp", Context.MODE_PRIVATE).getBoolean("little_video_ppe_mode", false);
        String stringPpe = AoContext.getApplication().getSharedPreferences("douyin_sdk_env_sp", Context.MODE_PRIVATE).getString("little_video_ppe_string_mode", null);
        // A resolver is built only when the flag is set and the string is non-empty; for example,
        // flag true with an empty string still returns null, so callers must handle null.
        if (stringPpe == null || stringPpe.length() == 0 || !ppeMode) {
            return null;
        } else {
            // The resolver's map holds a single entry, from the export_sdk endpoint URL to the
            // stored PPE string.
            return new PpeConfigResolver(MapsKt.mapOf(new Pair<>("https://open.douyin.com/aweme/open/export_sdk", stringPpe)));
        }
    }

    @Override
    public String getUserId() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getCsuu();
    }

    @Override
    public String getAccessKey() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getAppId();
    }

    @Override
    public String getRegion() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getChannel();
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public String getChannel() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getChannel();
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public String getBdDeviceId() {
        return ((HttpClientProvider) AwemeOpenEESdkInitCenter.INSTANCE.getAppLogInstance()).getDid();
    }

    /** A host that identifies its users (csuu) is a tob source. */
    @Override
    public boolean isTobSource() {
        String csuu = AwemeOpenEESdkInitCenter.INSTANCE.getCsuu();
        return csuu != null && csuu.length() > 0;
    }

    @Override
    public String getOpCsuu() {
        return AwemeOpenEESdkInitCenter.INSTANCE.getCsuu();
    }
}

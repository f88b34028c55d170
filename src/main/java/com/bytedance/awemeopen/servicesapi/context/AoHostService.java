package com.bytedance.awemeopen.servicesapi.context;

import android.app.Application;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.PpeConfigResolver;

/**
 * Host app identity, user and environment info for the SDK, bound to AoHostServiceEEImpl in
 * BdpRuntimeProvider.
 */
public interface AoHostService  extends AoService {
    String getAppName();
    int getAppId();
    String getVersionName();
    int getVersionCode();
    String getChannel();
    boolean isDebug();
    boolean isLogEnabled();
    String getDeviceId();


    String getUserId();
    String getAccessKey();
    String getRegion();
    Application getApplication();

    PpeConfigResolver getHostInfo();

    String getBdDeviceId();

    boolean isTobSource();

    String getOpCsuu();

    /** Whether the host hides the SDK's toasts; no host setting offers it, so they show. */
    default boolean isToastDisabled() {
        return false;
    }
}

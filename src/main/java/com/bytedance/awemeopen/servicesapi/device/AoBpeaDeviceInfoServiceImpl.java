package com.bytedance.awemeopen.servicesapi.device;

import android.content.Context;
import android.os.Build;

/**
 * Default device info service: the device model.
 */
public class AoBpeaDeviceInfoServiceImpl implements AoBpeaDeviceInfoService {
    @Override
    public String getDeviceInfo(Context context) {
        return Build.MODEL;
    }
}

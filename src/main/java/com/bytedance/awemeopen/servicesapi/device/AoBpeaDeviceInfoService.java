/*
 * Contract through which the host supplies device information as a string, read for a given
 * Android Context.
 */
package com.bytedance.awemeopen.servicesapi.device;

import android.content.Context;

import com.bytedance.awemeopen.AoService;

public interface AoBpeaDeviceInfoService extends AoService {

    String getDeviceInfo(Context context);
}

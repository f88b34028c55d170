/*
 * Settings contract: updateSettings takes a raw settings string and an isCommon flag, and
 * getSettings returns JSON for an app id.
 */
package com.bytedance.awemeopen.servicesapi.setting;

import com.bytedance.awemeopen.AoService;

import org.json.JSONObject;

public interface AoSDKSettingsService extends AoService {
    void updateSettings(boolean isCommon, String settings);
    JSONObject getSettings(String appId);
}

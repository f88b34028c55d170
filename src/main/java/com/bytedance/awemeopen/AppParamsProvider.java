/*
 * Builds the common parameters attached to analytics events: login state, SDK version fields and
 * host app details. Every value is read again on each getParams call, INSTANCE is the shared
 * provider, and any failure while building the JSON is rethrown unchanged.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.event.ParamsProvider;
import com.bytedance.awemeopen.infra.base.login.LoginSource;

import org.json.JSONObject;

/**
 * 提供数据给具体事件的类
 */
public final class AppParamsProvider implements ParamsProvider {
    public static final AppParamsProvider INSTANCE = new AppParamsProvider();

    @Override
    public JSONObject getParams() {
        try {
            JSONObject params = new JSONObject();
            AoLoginHelper loginHelper = AoLoginHelper.INSTANCE;
            LoginInfo loginInfo = loginHelper.getValidCachedToken();
            String openId = loginInfo != null ? loginInfo.openId : null;
            // Without a valid cached login the open id is sent as an empty string rather than left
            // out.
            if (openId == null) {
                openId = "";
            }
            params.put("aosdk_open_id", openId);
            params.put("is_auth", loginHelper.isLoggedIn() ? "1" : "0");
            LoginInfo info = loginHelper.getValidCachedToken();
            LoginSource source = info != null ? info.loginSource : null;
            // is_auto_auth is 1 only when the cached login came from AUTO_LOGIN; no cached login
            // gives 0.
            params.put("is_auto_auth", source == LoginSource.AUTO_LOGIN ? "1" : "0");
            params.put("origin_app_id", AoEnv.getAppName());
            params.put("aosdk_version", AoEnv.getSdkVersionName3Digit());
            // Integer division on a long: 1000943 / 100 is 10009.
            params.put("aosdk_version_code", 1000943L / 100);
            params.put("aosdk_full_version", "1.0.9.43-rc.23");
            params.put("host_version", AoEnv.getRegion());
            params.put("host_version_code", AoEnv.INSTANCE.getAoHostService().getVersionCode());
            // host_version_code and host_update_version_code receive the same value.
            params.put("host_update_version_code", AoEnv.INSTANCE.getAoHostService().getVersionCode());
            return params;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, including a checked JSONException, leave
        // without being declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), because the method never returns.
        throw (T) thrown;
    }
}

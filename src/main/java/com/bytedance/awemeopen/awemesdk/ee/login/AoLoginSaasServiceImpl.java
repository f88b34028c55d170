/*
 * Routes SDK login requests to the host's auth injection held by AwemeOpenEESdkInitCenter, and
 * turns its results into AccessTokenResult values. login passes along the debug flag and wraps the
 * caller's PlayCallback. getHostAccessToken reads the host's current token synchronously.
 */
package com.bytedance.awemeopen.awemesdk.ee.login;

import android.app.Activity;

import com.bytedance.awemeopen.AccessTokenResult;
import com.bytedance.awemeopen.AppConfigHolder;
import com.bytedance.awemeopen.PlayCallback;
import com.bytedance.awemeopen.PlayerConfig2;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;
import com.bytedance.awemeopen.servicesapi.login.AoLoginService;

import kotlin.jvm.internal.Intrinsics;

public final class AoLoginSaasServiceImpl implements AoLoginService {
    @Override
    public void login(Activity activity, AOBaseLoginType aoBaseLoginType, PlayCallback playCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(aoBaseLoginType, "loginType");
        // If no injection has been set, the next line throws NullPointerException.
        AoAuthInjection authInjection = AwemeOpenEESdkInitCenter.INSTANCE.getAuthInjection();
        PlayerConfig2 config = AppConfigHolder.config;
        // Debug stays off when no PlayerConfig2 has been stored yet.
        authInjection.requestAuth(activity, config != null && config.enableDebug, new AuthCallbackAdapter(playCallback));
    }
    @Override
    public AccessTokenResult getHostAccessToken() {
        AoAuthToken hostAccessToken = AwemeOpenEESdkInitCenter.INSTANCE.getAuthInjection().getHostAccessToken();
        if (hostAccessToken != null) {
            // The three trailing fields are null, so the token's authChannel is dropped here.
            return new AccessTokenResult(hostAccessToken.getAccessToken(), hostAccessToken.getOpenId(), (String) null, (String) null, (String) null);
        }
        // Null when the host has no token.
        return null;
    }
}

/*
 * Login contract that returns the host's access token as an AccessTokenResult and starts a login
 * from an Activity for one AOBaseLoginType, reporting through a PlayCallback.
 */
package com.bytedance.awemeopen.servicesapi.login;

import android.app.Activity;

import com.bytedance.awemeopen.AccessTokenResult;
import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.PlayCallback;

public interface AoLoginService extends AoService {
    AccessTokenResult getHostAccessToken();
    void login(Activity activity, AOBaseLoginType loginType, PlayCallback callback);
}

/*
 * Lets the host run authorization and supply its own access token.
 */
package com.bytedance.awemeopen.awemesdk.ee.login;

import android.app.Activity;

public interface AoAuthInjection {

    void requestAuth(Activity activity,boolean enableDebug, AoRequestAuthCallback callback);

    AoAuthToken getHostAccessToken();

}

/*
 * Passes host authorization results on to a PlayCallback. A failure becomes onMessage with the
 * reason, and a success becomes onPlayInfo carrying an AccessTokenResult built from the token.
 */
package com.bytedance.awemeopen.awemesdk.ee.login;

import com.bytedance.awemeopen.AccessTokenResult;
import com.bytedance.awemeopen.PlayCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCallbackAdapter implements AoRequestAuthCallback {

    /**
     * May be null; then both outcomes are dropped silently.
     */
    public final PlayCallback callback;

    public AuthCallbackAdapter(PlayCallback playCallback) {
        this.callback = playCallback;
    }

    @Override
    public void onAuthFail(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        PlayCallback playCallback = this.callback;
        if (playCallback != null) {
            playCallback.onMessage(reason);
        }
    }

    @Override
    public void onAuthSuccess(AoAuthToken aoAuthToken) {
        Intrinsics.checkNotNullParameter(aoAuthToken, "aoAuthToken");
        PlayCallback playCallback = this.callback;
        if (playCallback != null) {
            // Unlike getHostAccessToken in the login service, authChannel is kept here as the
            // fifth field.
            playCallback.onPlayInfo(new AccessTokenResult(aoAuthToken.getAccessToken(), aoAuthToken.getOpenId(), null, null, aoAuthToken.getAuthChannel()));
        }
    }
}

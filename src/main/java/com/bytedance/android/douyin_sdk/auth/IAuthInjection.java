package com.bytedance.android.douyin_sdk.auth;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * 授权接口
 */
public interface IAuthInjection {
    /**
     * 当前的 accessToken 和 openId
     */
    AuthToken getToken();

    /**
     * 请求 accessToken（授权）
     */
    void requestAuth(@NonNull Activity activity, @NonNull IAuthCallback callback);
}

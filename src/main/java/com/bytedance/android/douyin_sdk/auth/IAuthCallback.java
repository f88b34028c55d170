/*
 * Reports an authorization result: a non-null token on success, or an optional error message.
 */
package com.bytedance.android.douyin_sdk.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 授权结果接口
 */
public interface IAuthCallback {
    void onAuthSuccess(@NonNull AuthToken token);

    void onAuthFail(@Nullable String errMsg);
}

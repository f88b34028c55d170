/*
 * Immutable pair of access token and open id; the NonNull annotations are not checked by the
 * constructor.
 */
package com.bytedance.android.douyin_sdk.auth;

import androidx.annotation.NonNull;

/**
 * 授权信息
 */
public class AuthToken {
    /**
     * 授权后的 accessToken
     */
    public final String accessToken;

    /**
     * 授权后的 openId
     */
    public final String openId;

    public AuthToken(@NonNull String accessToken, @NonNull String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }
}

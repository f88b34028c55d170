/*
 * Immutable Gson-mapped token record with the same eight JSON keys as AuthAccessToken:
 * access_token, refresh_token, open_id, scope, description, error_code and the two expiry values.
 * SerializedName binds each snake_case key to a final field, and the getters return the values as
 * stored. error_code, expires_in and refresh_expires_in are boxed Long, so each getter can return
 * null when no number was set.
 */
package com.bytedance.android.dy.saas.auth.account;

import com.google.gson.annotations.SerializedName;

public final class RefreshToken {
    @SerializedName("description")
    private final String description;
    @SerializedName("error_code")
    private final Long errorCode;
    @SerializedName("expires_in")
    private final Long expiresIn;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("open_id")
    private final String openId;
    @SerializedName("refresh_expires_in")
    private final Long refreshExpiresIn;
    @SerializedName("scope")
    private final String scope;
    @SerializedName("access_token")
    private final String accessToken;

    /**
     * Arguments start with description and errorCode, an order unlike AuthAccessToken's, so match
     * parameters by name when moving values from one class to the other.
     */
    public RefreshToken(String description, Long errorCode, Long expiresIn, String refreshToken, String openId, Long refreshExpiresIn, String scope, String accessToken) {
        this.description = description;
        this.errorCode = errorCode;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.openId = openId;
        this.refreshExpiresIn = refreshExpiresIn;
        this.scope = scope;
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getErrorCode() {
        return this.errorCode;
    }

    public final Long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final Long getRefreshExpiresIn() {
        return this.refreshExpiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getScope() {
        return this.scope;
    }
}

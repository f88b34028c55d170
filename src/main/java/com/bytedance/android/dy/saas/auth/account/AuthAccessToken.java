/*
 * Immutable token record mapped by Gson: each SerializedName ties a snake_case JSON key, such as
 * access_token or refresh_expires_in, to a final camelCase field, and the getters return the
 * values unchanged. The three numeric fields are boxed Long, so their getters can return null
 * where no number was set. RefreshToken uses the same eight keys.
 */
package com.bytedance.android.dy.saas.auth.account;

import com.google.gson.annotations.SerializedName;

public final class AuthAccessToken {
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("scope")
    private final String scope;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("description")
    private final String description;
    @SerializedName("error_code")
    private final Long errorCode;
    @SerializedName("expires_in")
    private final Long expiresIn;
    @SerializedName("open_id")
    private final String openId;
    @SerializedName("refresh_expires_in")
    private final Long refreshExpiresIn;

    /**
     * Arguments follow this class's field order, starting with refreshToken, which differs from
     * RefreshToken's constructor order, so copy values between the two by name, not by position.
     */
    public AuthAccessToken(String refreshToken, String scope, String accessToken, String description, Long errorCode, Long expiresIn, String openId, Long refreshExpiresIn) {
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.accessToken = accessToken;
        this.description = description;
        this.errorCode = errorCode;
        this.expiresIn = expiresIn;
        this.openId = openId;
        this.refreshExpiresIn = refreshExpiresIn;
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

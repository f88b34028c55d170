/*
 * Holds token data handed to AuthCallback2.onAuthSuccess. The constructor rejects a null access
 * token or open id; the refresh token, expiry and scope may be null.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenInfo {
    public String openId;
    public String accessToken;
    public String refreshToken;
    /**
     * Kept as a raw string; nothing here parses it into a number.
     */
    public String expiresIn;
    public String scope;

    public AccessTokenInfo(String accessToken, String openId, String refreshToken, String expiresIn, String scope) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(openId, "openId");
        this.accessToken = accessToken;
        this.openId = openId;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.scope = scope;
    }
}

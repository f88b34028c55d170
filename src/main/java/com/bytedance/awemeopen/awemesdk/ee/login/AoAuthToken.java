package com.bytedance.awemeopen.awemesdk.ee.login;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a token that cannot change after construction. Intrinsics.checkNotNullParameter is applied to accessToken and openId
 * but not to authChannel, which is stored as given.
 */
public final class AoAuthToken {

    private final String accessToken;

    private final String openId;

    private final String authChannel;

    public AoAuthToken(String accessToken, String openId, String authChannel) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(openId, "openId");
        this.accessToken = accessToken;
        this.openId = openId;
        this.authChannel = authChannel;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAuthChannel() {
        return this.authChannel;
    }

    public String getOpenId() {
        return this.openId;
    }
}

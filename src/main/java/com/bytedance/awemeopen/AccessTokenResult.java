/*
 * Holds the values returned by a login: an access token and open id that must be present, plus an
 * optional sec uid, nickname and login channel. It behaves as a value type: equals and hashCode
 * both cover all five fields, and toString prints every one of them.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

/**
 * 登录返回的信息
 */
public final class AccessTokenResult {
    /**
     * Fields are public and mutable, so reassigning one after the object is stored in a hash-based
     * collection changes its hashCode.
     */
    public String accessToken;
    public String openId;
    public String secUid;
    public String nickName;
    public String loginChannel;

    public AccessTokenResult(String accessToken, String openId, String secUid, String nickName,
            String loginChannel) {
        // Only accessToken and openId are checked for null here; the other three may be null.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(openId, "openId");
        this.accessToken = accessToken;
        this.openId = openId;
        this.secUid = secUid;
        this.nickName = nickName;
        this.loginChannel = loginChannel;
    }

    @Override
    public String toString() {
        // The printed prefix is AoAccessTokenResult rather than the class name, and the access
        // token appears in full in the text.
        return StringFormatter.concat(new StringBuilder("AoAccessTokenResult(accessToken=")
                .append(this.accessToken).append(", openId=").append(this.openId)
                .append(", secUid=").append(this.secUid).append(", nickName=").append(this.nickName)
                .append(", loginChannel="), this.loginChannel, ")");
    }

    @Override
    public int hashCode() {
        String accessToken = this.accessToken;
        int loginChannelHash = 0;
        // Each field is folded in as result = (result + hash) * 31 with null counting as 0, giving
        // (((a*31 + b)*31 + c)*31 + d)*31 + e; with all five fields null the hash is 0.
        int result = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        String openId = this.openId;
        result = (result + (openId != null ? openId.hashCode() : 0)) * 31;
        String secUid = this.secUid;
        result = (result + (secUid != null ? secUid.hashCode() : 0)) * 31;
        String nickName = this.nickName;
        result = (result + (nickName != null ? nickName.hashCode() : 0)) * 31;
        String loginChannel = this.loginChannel;
        if (loginChannel != null) {
            loginChannelHash = loginChannel.hashCode();
        }
        return result + loginChannelHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessTokenResult) {
                AccessTokenResult aoAccessTokenResult = (AccessTokenResult) obj;
                // Intrinsics.areEqual is null-safe, so two nulls in the same field count as equal.
                return Intrinsics.areEqual(this.accessToken, aoAccessTokenResult.accessToken)
                        && Intrinsics.areEqual(this.openId, aoAccessTokenResult.openId)
                        && Intrinsics.areEqual(this.secUid, aoAccessTokenResult.secUid)
                        && Intrinsics.areEqual(this.nickName, aoAccessTokenResult.nickName)
                        && Intrinsics.areEqual(this.loginChannel, aoAccessTokenResult.loginChannel);
            }
            return false;
        }
        return true;
    }
}

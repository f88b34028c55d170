// Stand-in for the live plugin's host token (com.bytedance.android.livehostapi.platform.TokenInfo);
// the Douyin live plugin is not served.
package com.bytedance.android.livehostapi.platform;

public class TokenInfo {
    public final String tokenName;
    public final String openId;
    public final String accessToken;
    public final long expireAt;

    public TokenInfo(String tokenName, String openId, String accessToken, long expireAt) {
        this.tokenName = tokenName;
        this.openId = openId;
        this.accessToken = accessToken;
        this.expireAt = expireAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}

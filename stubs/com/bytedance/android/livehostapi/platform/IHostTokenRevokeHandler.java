// Stand-in for the live plugin's token revoke hook; the Douyin live plugin is not served.
package com.bytedance.android.livehostapi.platform;

public interface IHostTokenRevokeHandler {
    void revokeToken(TokenInfo oldToken);
}

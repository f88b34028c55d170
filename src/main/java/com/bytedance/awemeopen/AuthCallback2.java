/*
 * Callback for an auth attempt that receives either a failure reason or the resulting token info.
 */
package com.bytedance.awemeopen;

public interface AuthCallback2 {
    void onAuthFail(String reason);
    void onAuthSuccess(AccessTokenInfo info);
}

/*
 * Receives the outcome of a host authorization: either a failure reason or a token.
 */
package com.bytedance.awemeopen.awemesdk.ee.login;

public interface AoRequestAuthCallback {
    void onAuthFail(String reason);
    void onAuthSuccess(AoAuthToken aoAuthToken);
}

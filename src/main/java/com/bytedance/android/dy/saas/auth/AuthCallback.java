/*
 * Listener for three auth outcomes; only onCancel and onAuth carry a state string.
 */
package com.bytedance.android.dy.saas.auth;

public interface AuthCallback {

    void onCancel(String state);

    void onAuth(Token token,String state);

    void onRefreshTokenExpired();

}

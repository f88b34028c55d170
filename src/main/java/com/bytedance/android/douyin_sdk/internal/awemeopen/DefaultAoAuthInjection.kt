/*
 * Supplies tokens to the center from DouyinAuthManager. getHostAccessToken returns the stored
 * token only when both the access token and the open id are non-empty. requestAuth first tries to
 * refresh the stored token, falls back to full authorization, and reports the result through the
 * center's callback.
 */
package com.bytedance.android.douyin_sdk.internal.awemeopen

import android.app.Activity
import com.bytedance.android.dy.saas.auth.AuthCallback
import com.bytedance.android.dy.saas.auth.DouyinAuthManager
import com.bytedance.android.dy.saas.auth.Token
import com.bytedance.awemeopen.awemesdk.ee.login.AoAuthInjection
import com.bytedance.awemeopen.awemesdk.ee.login.AoAuthToken
import com.bytedance.awemeopen.awemesdk.ee.login.AoRequestAuthCallback

class DefaultAoAuthInjection : AoAuthInjection {
    override fun getHostAccessToken(): AoAuthToken? {
        val token = DouyinAuthManager.fetchToken()
        // A stored token that lacks either field yields null rather than a partial token. No scope
        // is attached here.
        return if (!token?.accessToken.isNullOrEmpty() && !token?.openId.isNullOrEmpty()) {
            AoAuthToken(token?.accessToken ?: throw NullPointerException(), token?.openId ?: throw NullPointerException(), null)
        } else {
            null
        }
    }

    override fun requestAuth(
        activity: Activity,
        skipAuthConfirm: Boolean,
        callback: AoRequestAuthCallback
    ) {
        // The same scope string serves the first authorization and the retry after an expired
        // refresh token.
        val scope = if (skipAuthConfirm) {
            "user_info,skip_auth_confirm"
        } else {
            "user_info"
        }
        val authCallback = object : AuthCallback {
            override fun onAuth(token: Token, scope: String?) {
                // If the returned token has a null access token or open id, this throws
                // NullPointerException instead of calling onAuthSuccess.
                callback.onAuthSuccess(AoAuthToken(token.accessToken ?: throw NullPointerException(), token.openId ?: throw NullPointerException(), scope))
            }

            override fun onCancel(reason: String) {
                callback.onAuthFail(reason)
            }

            override fun onRefreshTokenExpired() {
                // Clears the stored token, then restarts authorization with this same callback, so
                // the final result still reaches the original AoRequestAuthCallback.
                DouyinAuthManager.saveToken(null)
                DouyinAuthManager.requestAuth(activity, this, scope)
            }
        }
        // refreshTokenExpireAt is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds. An expiry equal to now still refreshes. A null expiry or an empty refresh
        // token leads to full authorization.
        val token = DouyinAuthManager.fetchToken()
        // Refresh the stored token while its refresh token is still valid, otherwise ask for authorization again
        if (token?.refreshTokenExpireAt?.let { it >= System.currentTimeMillis() } == true &&
            !token.refreshToken.isNullOrEmpty()
        ) {
            DouyinAuthManager.refreshToken(token.refreshToken ?: throw NullPointerException(), authCallback)
        } else {
            DouyinAuthManager.requestAuth(activity, authCallback, scope)
        }
    }
}

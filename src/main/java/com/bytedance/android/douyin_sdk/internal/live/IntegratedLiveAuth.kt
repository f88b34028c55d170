/*
 * Bridges the live host's token interface to DouyinAuthManager. getTokenInfo reads an in-memory
 * token that is resynced from the stored one. onTokenInvalid either refreshes that token with its
 * refresh token or starts full authorization on an Activity. Both paths share one AuthCallback,
 * which stores the new token, updates TOKEN_NAME from any extInfo and reports to the host's
 * TokenRefreshCallback. init registers ActivityHelper for lifecycle callbacks, and the auth paths
 * ask it for a current Activity when the caller passes none.
 */
package com.bytedance.android.douyin_sdk.internal.live

import android.app.Activity
import android.app.Application

import com.bytedance.android.douyin_sdk.internal.ActivityHelper
import com.bytedance.android.dy.saas.auth.AuthCallback
import com.bytedance.android.dy.saas.auth.DouyinAuthManager
import com.bytedance.android.dy.saas.auth.Token
import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth
import com.bytedance.android.livehostapi.platform.IHostTokenRevokeHandler
import com.bytedance.android.livehostapi.platform.TokenInfo
import com.bytedance.android.livehostapi.platform.TokenRefreshCallback

object IntegratedLiveAuth : IHostTokenInjectionAuth, IHostTokenRevokeHandler {

    /**
     * Public and mutable: onAuth rewrites it to end with "$" plus the latest non-empty extInfo,
     * and every TokenInfo built here carries its current value.
     */
    var TOKEN_NAME = "TOKEN_NAME_INNER_IMPL"

    /**
     * The "$"-prefixed part last appended to TOKEN_NAME, kept so the next extInfo replaces it
     * instead of stacking; stays empty until a non-empty extInfo arrives.
     */
    private var tokenNameSuffix = ""

    private lateinit var context: Application

    /**
     * In-memory copy of the token; null makes getCacheToken load it from DouyinAuthManager.
     */
    private var token: Token? = null

    fun init(context: Application) {
        IntegratedLiveAuth.context = context
        context.registerActivityLifecycleCallbacks(ActivityHelper.INSTANCE)
    }

    /**
     * Returns null when no usable token exists; otherwise missing fields fall back to "" or 0L.
     */
    override fun getTokenInfo(): TokenInfo? {
        return getCacheToken()?.let {
            TokenInfo(
                TOKEN_NAME,
                getOpenId() ?: "",
                getAccessToken() ?: "",
                getExpireAt() ?: 0L
            )
        }
    }

    override fun onTokenInvalid(
        oldToken: TokenInfo?,
        callback: TokenRefreshCallback,
        activity: Activity?,
        param: MutableMap<String, String>?
    ) {
        val oldAccessToken = oldToken?.accessToken
        val authCallback = object : AuthCallback {
            override fun onAuth(token: Token, extInfo: String?) {
                IntegratedLiveAuth.token = token

                // 这里需要给 TOKEN_NAME 拼上 extInfo
                extInfo?.let {
                    if (it.isNotEmpty()) {
                        // Example: TOKEN_NAME "T" with extInfo "a" becomes "T$a" and the suffix
                        // "$a"; a later extInfo "b" strips "$a" first, giving "T$b".
                        TOKEN_NAME = TOKEN_NAME.removeSuffix(tokenNameSuffix) + "\$" + it
                        tokenNameSuffix = "\$" + it
                    }
                }

                callback.onSuccess(
                    TokenInfo(
                    TOKEN_NAME,
                    token.openId ?: "",
                    token.accessToken ?: "",
                    token.expireAt
                ))
            }

            override fun onCancel(reason: String) {
                callback.onFailed(IllegalStateException("bad token --- reason : $reason"))
            }

            override fun onRefreshTokenExpired() {
                revokeToken(null)
                // The same callback object restarts full authorization, so a later onAuth still
                // completes the original TokenRefreshCallback. With no activity available, the
                // request is skipped and the callback fails.
                val targetActivity: Activity? = activity ?: ActivityHelper.INSTANCE.getCurrentActivity()?.get()
                targetActivity?.also {
                    DouyinAuthManager.requestAuth(it, this, convertExtParamToScope(param))
                } ?: callback.onFailed(IllegalStateException("no activity available for auth"))
            }

        }

        // Full authorization is chosen when the host has no old access token or shouldRefresh
        // rejects it; otherwise the stored refresh token is used.
        if (oldAccessToken.isNullOrEmpty() || !shouldRefresh(oldAccessToken)) {
            val targetActivity: Activity? = activity ?: ActivityHelper.INSTANCE.getCurrentActivity()?.get()
            targetActivity?.also {
                DouyinAuthManager.requestAuth(it, authCallback, convertExtParamToScope(param))
            } ?: callback.onFailed(IllegalStateException("no activity available for auth"))

        } else {
            // shouldRefresh has just required token to hold a non-empty refreshToken, so this
            // branch has one to pass.
            DouyinAuthManager.refreshToken(token?.refreshToken!!, authCallback)
        }
    }

    override fun isLogin(): Boolean {
        return true
    }

    /**
     * Clears both the in-memory and the stored token; onRefreshTokenExpired calls it before
     * re-authorizing.
     */
    override fun revokeToken(oldToken: TokenInfo?) {
        token = null
        DouyinAuthManager.saveToken(null)
    }

    /**
     * True only when the host's old token equals the cached access token, a refresh token exists
     * and its expiry, compared in milliseconds, has not passed; an expiry equal to now still
     * counts.
     */
    private fun shouldRefresh(oldAccessToken: String): Boolean {
        val accessToken = token?.accessToken
        return accessToken != null && accessToken == oldAccessToken && token?.refreshToken?.isNotEmpty() == true
                && token?.refreshTokenExpireAt?.let { it >= System.currentTimeMillis() } == true
    }

    /**
     * Resyncs with storage: an empty cache loads the stored token, and a cached token is replaced
     * only when its non-null access token differs from the stored one. For example, cached "A" and
     * stored "B" gives "B"; a stored null also clears the cache.
     */
    private fun getCacheToken(): Token? {
        val cachedToken = token
        if (cachedToken == null) {
            token = DouyinAuthManager.fetchToken()
        } else {
            val accessToken = cachedToken.accessToken
            if (accessToken != null && accessToken != DouyinAuthManager.fetchToken()?.accessToken) {
                token = DouyinAuthManager.fetchToken()
            }
        }

        return token
    }

    private fun getAccessToken(): String? {
        return token?.accessToken
    }

    private fun getExpireAt(): Long? {
        return token?.expireAt
    }

    private fun getOpenId(): String? {
        return token?.openId
    }

    /**
     * Only the two silent-auth sources add skip_auth_confirm; a null map or any other source gives
     * plain "user_info".
     */
    fun convertExtParamToScope(param: MutableMap<String, String>?): String {
        val sceneParam = param?.get("source")
        val scope = if (sceneParam == "silent_auth_guide" || sceneParam == "silent_auth_guide_agreement") {
            "user_info,skip_auth_confirm"
        } else {
            "user_info"
        }
        return scope
    }
}

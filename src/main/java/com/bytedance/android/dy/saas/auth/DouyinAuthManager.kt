/*
 * Keeps the application and client key set by init and forwards authorization, refresh and token
 * storage to AccountManager and TokenHelper. init must run first. requestAuth and refreshToken
 * throw IllegalAccessException while clientKey is null or empty, and TokenHelper is set up there.
 */
package com.bytedance.android.dy.saas.auth

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import com.bytedance.android.dy.saas.auth.account.AccountManager
import com.bytedance.android.dy.saas.auth.account.AuthConfig
import com.bytedance.android.dy.saas.auth.account.TokenHelper
import com.bytedance.android.dy.saas.auth.handler.DefaultDouyinAuthorizeActivity
import com.bytedance.android.dy.saas.auth.utils.EncryptUtils

import unnamed.Joiner
import unnamed.AuthContextFactory

object DouyinAuthManager {

    private lateinit var context: Application
    private var clientKey: String? = null

    /**
     * 在 Application 中调用
     */
    fun init(context: Application, clientKey: String) {
        this.context = context
        this.clientKey = clientKey

        val joiner = Joiner(clientKey, 1)
        // AuthContextFactory is set up with the joiner's separator only for a non-empty key.
        if (!TextUtils.isEmpty(clientKey)) {
            AuthContextFactory.init(joiner.separator)
        }

        // The first five hex characters of the key's SHA-1 digest go to TokenHelper.init; this
        // step runs even for an empty key.
        val hexStr = EncryptUtils.sha1Hex(clientKey).substring(0, 5)
        TokenHelper.init(context, hexStr)

    }

    /**
     * 主动请求授权
     * @param callback 授权回调
     * @param activity 用于启动鉴权Activity的宿主Activity
     * @param scope 授权范围
     * @param className 自定义鉴权Activity 对应的类名，默认为 DefaultDouyinAuthorizeActivity
     */
    fun requestAuth(activity: Activity, callback: AuthCallback?, scope:String = "user_info", className: String? = DefaultDouyinAuthorizeActivity::class.qualifiedName) {
        // The local copy lets the null check smart-cast clientKey to a non-null String.
        val clientKey = clientKey
        if (clientKey.isNullOrEmpty()) {
            throw IllegalAccessException("clientKey can not be empty")
        }
        // className defaults to DefaultDouyinAuthorizeActivity's qualified name; a caller passing
        // null explicitly gets a NullPointerException here.
        val authConfig = AuthConfig(clientKey, scope, className!!)
        AccountManager.requestAuth(activity, authConfig, callback)
    }

    /**
     * 通过 refreshToken 刷新Token
     */
    fun refreshToken(refreshToken: String, callback: AuthCallback?) {
        val clientKey = clientKey
        if (clientKey.isNullOrEmpty()) {
            throw IllegalAccessException("clientKey can not be empty")
        }
        AccountManager.refreshToken(refreshToken, clientKey, callback)
    }

    /**
     * 读取Token
     */
    fun fetchToken(): Token? {
        val token = TokenHelper.fetchToken()
        // A stored token lacking either an access token or an openId is reported as absent, so
        // callers never see a partial token.
        if (token.accessToken.isNullOrEmpty() || token.openId.isNullOrEmpty()) {
            return null
        }
        return token
    }

    /**
     * 保存Token
     */
    fun saveToken(token: Token?) {
        TokenHelper.saveToken(token)
    }
}

/*
 * Runs an OAuth-style sign-in. requestAuth starts authorization through an installed app or, when
 * that is not possible, through a web authorization activity. onAuthCodeUpdate exchanges an auth
 * code for tokens with an HTTP GET, and refreshToken trades a refresh token for new tokens the
 * same way. Both network paths parse a JSON envelope, parse its data payload a second time, turn
 * relative lifetimes into absolute times, save the Token through TokenHelper and report to one
 * stored AuthCallback. That callback and the AuthConfig are shared singleton state: each new flow
 * overwrites them, and results go through callBackAndSetNull, which empties the callback slot
 * after reporting.
 */
package com.bytedance.android.dy.saas.auth.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.bytedance.android.dy.saas.auth.AuthCallback
import com.bytedance.android.dy.saas.auth.Token
import com.bytedance.android.dy.saas.auth.account.network.AuthNetworkClient
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity
import com.google.gson.Gson

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

import unnamed.AuthContext
import unnamed.AuthContextFactory
import unnamed.ToastUtils3

/**
 * As a Kotlin object there is one instance per process, so overlapping flows share the callback
 * slot and the later flow replaces the earlier one's callback.
 */
object AccountManager {

    /**
     * One Gson instance parses both the response envelope and the nested data payload.
     */
    private val gson = Gson()

    /**
     * Callback for the flow in progress; requestAuth and refreshToken set it, and
     * callBackAndSetNull clears it after a result is delivered.
     */
    private var currentAuthCallback: AuthCallback? = null

    /**
     * Saved by requestAuth; onAuthCodeUpdate reads its clientKey for the code exchange.
     */
    private var authConfig: AuthConfig? = null

    private const val GET_ACCESS_TOKEN_PATH =
        "https://webcast-open.douyin.com/webcast/openapi/oauth/"

    private const val REFRESH_TOKEN_PATH = "https://open.douyin.com/oauth/refresh_token/"

    /**
     * fn runs before the slot is cleared because fn reads currentAuthCallback; clearing first
     * would turn every ?. call inside fn into a no-op.
     */
    internal fun callBackAndSetNull(fn: () -> Unit) {
        fn()
        currentAuthCallback = null
    }

    private fun getAccessToken(
        authCode: String,
        clientKey: String,
        authChannel: String?
    ) {
        val url = "$GET_ACCESS_TOKEN_PATH?client_key=$clientKey&code=$authCode&grant_type=authorization_code"
        // The client key is sent twice, once in the query string and once as a clientkey header.
        val headerMap = mutableMapOf("clientkey" to clientKey)
        AuthNetworkClient.doGet(
            url, headerMap,
            object : Callback {
                // A transport failure is reported as onCancel with the exception text.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    callBackAndSetNull {
                        currentAuthCallback?.onCancel("getAccessToken error : $e")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // use closes the body once parsing ends, including when Gson throws.
                        response.body?.use {
                            val accessTokenResponse =
                                gson.fromJson(it.charStream(), AuthAccessTokenResponse::class.java)
                            // A missing data field skips the let block and reaches the elvis
                            // branch, which cancels.
                            accessTokenResponse.data?.let {
                                val accessTokenResult = gson.fromJson(it, AuthAccessToken::class.java)
                                // A null parse result also lands here, since null != 0L; in the
                                // else branch the smart cast makes accessTokenResult non-null.
                                if (accessTokenResult?.errorCode != 0L) {
                                    callBackAndSetNull {
                                        currentAuthCallback?.onCancel("getAccessToken api error :${accessTokenResult?.description}, 错误码：${accessTokenResult?.errorCode}")
                                    }
                                } else {
                                    // errorCode 0 is not enough on its own: a null or empty
                                    // accessToken is still reported as a cancel.
                                    if (!accessTokenResult.accessToken.isNullOrEmpty()) {
                                        val token = Token(
                                            accessToken = accessTokenResult.accessToken,
                                            openId = accessTokenResult.openId,
                                            expireAt = convertExpiresAt(accessTokenResult.expiresIn),
                                            refreshTokenExpireAt = convertExpiresAt(accessTokenResult.refreshExpiresIn),
                                            refreshToken = accessTokenResult.refreshToken
                                        )
                                        TokenHelper.saveToken(token)
                                        callBackAndSetNull {
                                            currentAuthCallback?.onAuth(token, authChannel)
                                        }
                                    } else {
                                        callBackAndSetNull {
                                            currentAuthCallback?.onCancel("getAccessToken token is null :${accessTokenResult.accessToken}")
                                        }
                                    }
                                }
                            } ?: callBackAndSetNull {
                                currentAuthCallback?.onCancel("getAccessToken data is null")
                            }
                        }
                    } else {
                        // Unsuccessful responses still close the body, which OkHttp needs in order
                        // to release the connection.
                        response.body?.close()
                        callBackAndSetNull {
                            currentAuthCallback?.onCancel("getAccessToken response is fail")
                        }
                    }
                }
            }
        )
    }

    /**
     * A null or empty authCode ends the flow with a cancel; errorMsg and authChannel only shape
     * the message.
     */
    fun onAuthCodeUpdate(authCode: String? = null, errorMsg: String? = "", authChannel: String? = "") {
        //单次请求，成功后置空回调
        if (authCode.isNullOrEmpty()) {
            callBackAndSetNull {
                var result = "onAuthCodeUpdate authCode is null : $errorMsg"
                if (!authChannel.isNullOrEmpty()) {
                    // With a channel, a literal $ separates the two parts, e.g. errorMsg "denied"
                    // and channel "web" give "...is null : denied$web".
                    result = "onAuthCodeUpdate authCode is null : $errorMsg$$authChannel"
                }
                currentAuthCallback?.onCancel(result)
            }
        } else {
            // The exchange depends on the authConfig saved by requestAuth; authChannel is passed
            // through so onAuth can report it.
            authConfig?.clientKey?.let {
                getAccessToken(authCode, it, authChannel)
            }
        }
    }

    private fun refreshAccessToken(
        refreshToken: String,
        clientKey: String
    ) {
        // Unlike the code exchange, no header map is passed, so only the query string carries the
        // client key.
        val url = "$REFRESH_TOKEN_PATH?client_key=$clientKey&grant_type=refresh_token&refresh_token=$refreshToken"
        AuthNetworkClient.doGet(
            url,
            callback = object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    callBackAndSetNull {
                        currentAuthCallback?.onCancel("refreshAccessToken error : $e")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        response.body?.use {
                            val refreshResponse =
                                gson.fromJson(it.charStream(), RefreshTokenResponse::class.java)
                            refreshResponse.data?.let {
                                val refreshTokenResult = gson.fromJson(it, RefreshToken::class.java)
                                // A null result or any nonzero code takes this branch; 10010 goes
                                // to onRefreshTokenExpired instead of onCancel.
                                if (refreshTokenResult?.errorCode != 0L) {
                                    if (refreshTokenResult?.errorCode == 10010L) {//token过期
                                        callBackAndSetNull {
                                            currentAuthCallback?.onRefreshTokenExpired()
                                        }
                                    } else {
                                        callBackAndSetNull {
                                            currentAuthCallback?.onCancel("refreshAccessToken errorCode : ${refreshTokenResult?.errorCode}")
                                        }
                                    }
                                } else {
                                    // Same rule as the code exchange: success also needs a
                                    // non-empty accessToken.
                                    if (!refreshTokenResult.accessToken.isNullOrEmpty()) {
                                        val token = Token(
                                            accessToken = refreshTokenResult.accessToken,
                                            openId = refreshTokenResult.openId,
                                            expireAt = convertExpiresAt(refreshTokenResult.expiresIn),
                                            refreshTokenExpireAt = convertExpiresAt(refreshTokenResult.refreshExpiresIn),
                                            refreshToken = refreshTokenResult.refreshToken
                                        )
                                        TokenHelper.saveToken(token)
                                        callBackAndSetNull {
                                            // A refresh has no channel, so onAuth receives an
                                            // empty string.
                                            currentAuthCallback?.onAuth(token, "")
                                        }
                                    } else {
                                        callBackAndSetNull {
                                            currentAuthCallback?.onCancel("refreshAccessToken token is null :${refreshTokenResult.accessToken}")
                                        }
                                    }
                                }
                            } ?: callBackAndSetNull {
                                currentAuthCallback?.onCancel("refreshAccessToken data is null")
                            }
                        }
                    } else {
                        response.body?.close()
                        callBackAndSetNull {
                            currentAuthCallback?.onCancel("refreshAccessToken response is fail")
                        }
                    }
                }
            }
        )
    }

    /**
     * 接口返回的是倒计时秒数，需要转成真正的过期时间毫秒
     */
    internal fun convertExpiresAt(value: Long?): Long {
        // The inner return leaves the function directly. Example: value 7200 at currentTimeMillis
        // 1,000,000 gives 1,000,000 + 7,200,000 = 8,200,000 ms. A null value gives 0.
        return value?.let {
            return System.currentTimeMillis() + (it * 1000)
        } ?: 0L
    }

    /**
     * 刷新accessToken、refreshToken
     */
    fun refreshToken(
        refreshToken: String,
        clientKey: String,
        currentAuthCallback: AuthCallback?
    ) {
        // The parameter shadows the field, so this. is needed to store it.
        this.currentAuthCallback = currentAuthCallback
        refreshAccessToken(refreshToken, clientKey)
    }

    /**
     * 进行授权
     */
    fun requestAuth(activity: Activity, authConfig: AuthConfig, currentAuthCallback: AuthCallback?) {
        // Both are stored before authorization starts, because a later onAuthCodeUpdate needs the
        // clientKey and the callback.
        this.authConfig = authConfig
        this.currentAuthCallback = currentAuthCallback
        val authContext: AuthContext = AuthContextFactory.authContextOf(activity)
        val request: Authorization.Request = Authorization.Request()
        request.scope = authConfig.scope
        request.state = "ww"
        request.callerLocalEntry = authConfig.callerLocalEntry

        val dyHelper = authContext.douyinHelper
        // The first helper has no fallback: if it supports authorization but authorizeByApp
        // returns false, the flow cancels and the web page is never tried.
        if (dyHelper.isAppSupportAuthorization()) {
            if (!authContext.authImpl.authorizeByApp(
                authContext.activityRef.get(),
                request,
                "com.ss.android.ugc.aweme",
                dyHelper.remoteAuthEntryActivity
            )
            ) {
                // This lambda and the others in requestAuth call the parameter
                // currentAuthCallback, not the field, but callBackAndSetNull still clears the
                // field.
                callBackAndSetNull {
                    currentAuthCallback?.onCancel("authorizeByApp fail")
                }
            }
        } else {
            val ttHelper = authContext.liteHelper
            // Short-circuit: authorizeByApp runs only when the liteHelper supports authorization,
            // and either an unsupported helper or a false return leads to the web page.
            if (!ttHelper.isAppSupportAuthorization() || !authContext.authImpl.authorizeByApp(
                    authContext.activityRef.get(),
                    request,
                    "com.ss.android.ugc.aweme.lite",
                    ttHelper.remoteAuthEntryActivity
                )
            ) {
                // Neither app can authorize: fall back to the web authorization page
                val activity = authContext.activityRef.get()
                // activityRef.get() can return null, so the web path checks for it before building
                // an intent and cancels if it is missing.
                if (activity == null) {
                    Log.e("AuthImpl", "authorizeWeb: activity is null")
                    callBackAndSetNull {
                        currentAuthCallback?.onCancel("authorizeWeb: activity is null")
                    }
                } else if (!request.checkArgs()) {
                    Log.e("AuthImpl", "authorizeWeb: checkArgs fail")
                    callBackAndSetNull {
                        currentAuthCallback?.onCancel("authorizeWeb: checkArgs fail")
                    }
                } else {
                    // The web activity gets the request fields from toBundle, plus the client key
                    // and the caller's package name under their own keys.
                    val bundle = Bundle()
                    request.toBundle(bundle)
                    bundle.putString(
                        "_bytedance_params_client_key",
                        authContext.authImpl.clientKey
                    )
                    bundle.putString(
                        "_bytedance_params_type_caller_package",
                        activity.packageName
                    )
                    val intent =
                        Intent(activity, DouYinWebAuthorizeActivity::class.java)
                    intent.putExtras(bundle)
                    // If the web activity is already in the task, CLEAR_TOP removes the activities
                    // above it rather than stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // Only a failed start is reported here; when startActivity succeeds,
                    // requestAuth returns without calling the callback.
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e(
                            "AuthImpl",
                            "authorizeWeb: fail to startActivity",
                            e
                        )
                        callBackAndSetNull {
                            currentAuthCallback?.onCancel("authorizeWeb: fail to startActivity")
                        }
                    }
                }
            }
        }

    }
}

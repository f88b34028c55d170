/*
 * Turns an access token and open id into a LoginInfo and reports the outcome to a result callback
 * and a LoginEventReporter. When a secUid is already known, the LoginInfo is built at once;
 * otherwise configHolder.secUidSource looks up the user through a LoadListener. If that lookup
 * signals a rejected token through onStart, one fresh login can run, and its new token re-enters
 * fetchUserInfoByAccessToken with show set to false. performUserConfirmDialog and handleAutoAuth
 * act on the user's answer to a prompt: agreeing records a per-open-id confirmation in shared
 * preferences and starts the fetch, while refusing fails the callback and reports a cancel.
 */
package com.bytedance.awemeopen.domain.login

import android.app.Activity
import android.content.SharedPreferences
import com.bytedance.awemeopen.AoLoginHelper
import com.bytedance.awemeopen.CallbackAdapter2
import com.bytedance.awemeopen.ConfigHolder
import com.bytedance.awemeopen.LoadListener
import com.bytedance.awemeopen.LoginEventReporter
import com.bytedance.awemeopen.LoginInfo
import com.bytedance.awemeopen.LoginRefreshCallback
import com.bytedance.awemeopen.PreferenceHelper
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ResultCallback2
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.LoginTypeMapping
import com.bytedance.awemeopen.domain.login.constant.LoginClickPosition
import com.bytedance.awemeopen.domain.login.constant.LoginPushType
import com.bytedance.awemeopen.domain.login.constant.LoginResult
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType
import com.bytedance.awemeopen.infra.base.login.LoginSource
import java.util.HashSet

class LoginDomain {
    /**
     * Shared preferences that map each openId to a boolean confirmation flag; hasUserConfirmed
     * reads it and setUserConfirmed writes it.
     */
    val userConfirmPrefs: SharedPreferences = PreferenceHelper.getPreferences(null, "user_login_confirm_info", 1)

    var loginSuccessListener: ((Any?, Any?, Any?) -> Any?)? = null
    var loginFailListener: ((Any?, Any?, Any?) -> Any?)? = null

    @Volatile
    var isAutoLoggingIn = false

    val autoLoginCallbacks = HashSet<ResultCallback2<LoginInfo>>()

    fun fetchUserInfoByAccessToken(
        activity: Activity,
        source: LoginSource,
        aoLoginType: AOLoginType,
        accessToken: String,
        openId: String,
        secUid: String?,
        nickname: String?,
        resultCallback: ResultCallback2<LoginInfo>?,
        loginEventCallback: LoginEventReporter,
        pushType: LoginPushType,
        configHolder: ConfigHolder,
        show: Boolean,
        octopusKeyword: String? = "",
        fromGroupId: String,
        canRetry: Boolean = true
    ) {
        // An empty secUid is treated like null, so both go to the lookup path; only a non-empty
        // secUid skips the lookup.
        if (!secUid.isNullOrEmpty()) {
            val aoUserInfo = createLoginUserInfo(accessToken, openId, secUid, nickname, source)
            // canRetry gates only event reporting, never the result callback; the calls in this
            // class all leave it at its default of true.
            if (canRetry) {
                loginEventCallback.reportLoginResult(
                    "",
                    LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                    LoginResult.success,
                    false,
                    pushType,
                    fromGroupId,
                    octopusKeyword ?: ""
                )
            }
            AoLogger.i(
                "LoginDomain",
                "fetchUserInfoByAccessToken,secUid is not null，no need to fetch info by net request!"
            )
            // The LoginInfo passed on has already been cached by createLoginUserInfo if it is
            // valid.
            resultCallback?.onSuccess(aoUserInfo)
        } else {
            // The lookup reports back only through these three methods: onSuccess with the user,
            // onError with a failure, or onStart when the token is rejected.
            val callback: LoadListener = object : LoadListener {
                override fun onSuccess(userInfo: User) {
                    // The token and open id come from the enclosing call, while secUid and
                    // nickname come from the looked-up user.
                    val aoUserInfo = createLoginUserInfo(
                        accessToken,
                        openId,
                        userInfo.secUid!!,
                        userInfo.nickname,
                        source
                    )
                    if (canRetry) {
                        val triggerSourceType = LoginTypeMapping.instance.toTriggerSourceType(aoLoginType)
                        loginEventCallback.reportLoginResult(
                            "",
                            triggerSourceType,
                            LoginResult.success,
                            false,
                            pushType,
                            fromGroupId,
                            octopusKeyword ?: ""
                        )
                    }
                    resultCallback?.onSuccess(aoUserInfo)
                }

                override fun onError(e: java.lang.Exception?) {
                    // Here the callback is failed before the failure is reported, the reverse of
                    // the success path, which reports before calling onSuccess.
                    resultCallback?.onFail(e)
                    if (canRetry) {
                        loginEventCallback.reportLoginResult(
                            "",
                            LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                            LoginResult.fail,
                            false,
                            pushType,
                            fromGroupId
                        )
                    }
                }

                override fun onStart() {
                    // the token was rejected: log in again and fetch the user info with the new token
                    if (show) {
                        // The re-entry passes show as false, so a chain allows at most one fresh
                        // login. For example, a first call with show true gets its token rejected,
                        // logs in again and fetches with show false; if that token is rejected
                        // too, the chain ends in the branch below.
                        startLogin(
                            activity,
                            aoLoginType,
                            { accessToken, openId, secUid, nickname, octopusKeyword ->
                                fetchUserInfoByAccessToken(
                                    activity,
                                    source,
                                    aoLoginType,
                                    accessToken,
                                    openId,
                                    secUid,
                                    nickname,
                                    resultCallback,
                                    loginEventCallback,
                                    pushType,
                                    configHolder,
                                    false,
                                    octopusKeyword,
                                    fromGroupId
                                )
                            },
                            { s ->
                                resultCallback?.onFail(Exception(s))
                            }
                        )
                    } else {
                        AoLogger.i("LoginDomain", "tokenInvalid after retry");
                        // The message is the same text as the log line, so callers see why this
                        // second rejection was not retried.
                        resultCallback?.onFail(Exception("tokenInvalid after retry"))
                    }
                }
            }
            // Hands the listener and token to the configured lookup; the result callback is
            // reached only through the listener above.
            configHolder.secUidSource.invoke(callback, accessToken)
        }
    }

    fun hasUserConfirmed(openId: String): Boolean {
        // Returns false for any openId that was never recorded.
        return userConfirmPrefs.getBoolean(openId, false)
    }

    fun setUserConfirmed(openId: String, value: Boolean) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a read right after this call already sees the new value.
        userConfirmPrefs.edit().putBoolean(openId, value).apply()
    }

    fun createLoginUserInfo(
        accessToken: String,
        openId: String,
        secUid: String,
        nickname: String?,
        source: LoginSource
    ): LoginInfo {
        // Each call returns a new LoginInfo, but only a valid one replaces the cached login; an
        // invalid one leaves the previous cache in place.
        return LoginInfo(accessToken, openId, secUid, nickname, source).apply {
            if (this.isValid()) {
                AoLoginHelper.cachedLoginInfo = this
            }
        }
    }

    private fun startLogin(
        activity: Activity,
        aoLoginType: AOLoginType,
        tokenCallback: (String, String, String?, String?, String?) -> Unit,
        errorCallback: (String?) -> Unit
    ) {
        // The token lambda receives access token, open id, secUid, nickname and keyword in that
        // order, as its callers destructure them; errors reach errorCallback as a nullable string.
        AoLoginHelper.loginService.login(activity, aoLoginType, CallbackAdapter2(LoginRefreshCallback(this, errorCallback, tokenCallback)));
    }

    /**
     * If the user agreed, logs in again and fetches the user info;
     * otherwise fails the callback and reports a cancelled login.
     */
    fun performUserConfirmDialog(
        activity: Activity,
        loginSource: LoginSource,
        aoLoginType: AOLoginType,
        callback: ResultCallback2<LoginInfo>?,
        config: ConfigHolder,
        showResultInfo: Boolean,
        loginEventCallback: LoginEventReporter,
        fromGroupId: String
    ) {
        if (showResultInfo) {
            // The click is reported before the login starts, so it is recorded even if the login
            // later fails.
            loginEventCallback.reportLoginClick(
                LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                LoginClickPosition.ClickPositionAuth,
                LoginPushType.not_auto_auth,
                fromGroupId
            )
            startLogin(
                activity,
                aoLoginType,
                { accessToken, openId, secUid, nickname, octopusKeyword ->
                    setUserConfirmed(openId, true)
                    // show is true here, so if the new token is rejected during the lookup, one
                    // further login may still run.
                    fetchUserInfoByAccessToken(
                        activity,
                        loginSource,
                        aoLoginType,
                        accessToken,
                        openId,
                        secUid,
                        nickname,
                        callback,
                        loginEventCallback,
                        LoginPushType.not_auto_auth,
                        config,
                        true,
                        octopusKeyword,
                        fromGroupId
                    )
                },
                { s ->
                    callback?.onFail(Exception(s))
                    // Unlike the other result reports, which pass an empty string, this one
                    // forwards the login error text as its first argument.
                    loginEventCallback.reportLoginResult(
                            s,
                        LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                        LoginResult.fail,
                        false,
                        LoginPushType.not_auto_auth,
                        fromGroupId
                    )
                }
            )
        } else {
            // The refusal path fails the callback first and then records both the cancel click and
            // a failed result.
            callback?.onFail(Exception(activity.getString(R.string.not_link_douyin_fail)))
            loginEventCallback.reportLoginClick(
                LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                LoginClickPosition.ClickPositionCancel,
                LoginPushType.not_auto_auth,
                fromGroupId
            )
            loginEventCallback.reportLoginResult(
                            "",
                LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                LoginResult.fail,
                true,
                LoginPushType.not_auto_auth,
                fromGroupId
            )
        }
    }

    fun handleAutoAuth(
        activity: Activity,
        source: LoginSource,
        aoLoginType: AOLoginType,
        resultCallback: ResultCallback2<LoginInfo>?,
        configHolder: ConfigHolder,
        accessToken: String,
        openId: String,
        secUid: String?,
        nickname: String?,
        show: Boolean,
        loginEventCallback: LoginEventReporter
    ) {
        // show selects between accepting the automatic authorization and declining it.
        if (show) {
            val autoAuth = LoginPushType.auto_auth
            loginEventCallback.reportLoginClick(
                LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                LoginClickPosition.ClickPositionAuth,
                autoAuth
            )
            // As in performUserConfirmDialog, the confirmation is stored before the fetch,
            // whatever the fetch's outcome.
            setUserConfirmed(openId, true)
            // The keyword and group id are passed as empty strings, because this entry point
            // receives neither.
            fetchUserInfoByAccessToken(
                activity,
                source,
                aoLoginType,
                accessToken,
                openId,
                secUid,
                nickname,
                resultCallback,
                loginEventCallback,
                autoAuth,
                configHolder,
                true,
                "",
                ""
            )
        } else {
            // No group id is passed here, so the reporter's own parameter default applies to both
            // events.
            loginEventCallback.reportLoginClick(
                LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                LoginClickPosition.ClickPositionCancel,
                LoginPushType.auto_auth
            )
            loginEventCallback.reportLoginResult(
                            "",
                LoginTypeMapping.instance.toTriggerSourceType(aoLoginType),
                LoginResult.fail,
                true,
                LoginPushType.auto_auth
            )
            // Here the callback is failed after both events are reported, the reverse of the
            // refusal order in performUserConfirmDialog.
            resultCallback?.onFail(Exception(activity.getString(R.string.not_link_douyin_fail)));
        }
    }
}

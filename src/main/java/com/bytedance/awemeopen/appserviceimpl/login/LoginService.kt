/*
 * Implements ILoginService by picking a login path from the host's access token and the chosen
 * LoginAuthStrategy, and hands the actual work to a LoginDomain created at construction. Both
 * login and autoLogin wrap the caller's listener in a LoginCallbackWrapper. Each also builds a
 * ConfigHolder whose secUidSource opens a URL through UrlOpenHandler and sends the result back to
 * the domain's LoadListener. The host UI consumers are stored on loginDomain by the setters and
 * read on every call, so they must be set before login runs. Per-openId confirm flags live in
 * loginDomain.userConfirmPrefs, and logout resets the cached login info and clears every
 * registered TaskQueue2.
 */
package com.bytedance.awemeopen.appserviceimpl.login

import android.app.Activity
import android.content.Context
import com.bytedance.awemeopen.LoginRequest as AccountConfirmCallback
import com.bytedance.awemeopen.AoLoginHelper
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.AutoLoginResultCallback
import com.bytedance.awemeopen.AutoLoginCallback as AutoLoginSecUidListener
import com.bytedance.awemeopen.LoginResultCallback2 as ForceConfirmTipCallback
import com.bytedance.awemeopen.LoginResultCallback as HostGrantTipCallback
import com.bytedance.awemeopen.LoadListener
import com.bytedance.awemeopen.LoginCallbackWrapper
import com.bytedance.awemeopen.LoginEventReporter
import com.bytedance.awemeopen.LoginInfo
import com.bytedance.awemeopen.LoginTypeMapping
import com.bytedance.awemeopen.ResultCallback3
import com.bytedance.awemeopen.ResultCallback5
import com.bytedance.awemeopen.ConfigHolder
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.TaskQueue2
import com.bytedance.awemeopen.UrlOpenHandler
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.login.LoginAuthStrategy
import com.bytedance.awemeopen.domain.login.LoginDomain
import com.bytedance.awemeopen.domain.login.constant.LoginClickPosition
import com.bytedance.awemeopen.domain.login.constant.LoginPushType
import com.bytedance.awemeopen.domain.login.constant.LoginResult
import com.bytedance.awemeopen.domain.login.constant.LoginTriggerSourceType
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType
import com.bytedance.awemeopen.infra.base.login.LoginSource

/**
 * 登录服务。提供两种授权策略：
 * 1.SDK_FORCE_USER_CONFIRM
 * 已有授权令牌但用户未确认过登录时，先交给宿主注入的二次确认UI，确认后才继续登录流程。
 *
 * 2.HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM
 * 不做SDK二次确认，直接使用已有的授权令牌登录。
 */
class LoginService : ILoginService {
    /**
     * The single LoginDomain shared by every call. autoLogin also uses it as its lock object, so
     * replacing it while an auto login is running would split both the lock and the
     * isAutoLoggingIn flag.
     */
    @JvmField
    var loginDomain: LoginDomain
    /**
     * login copies this into a local at the start of each call, so setLoginEventCallback only
     * affects calls that start later.
     */
    @JvmField
    var loginEventCallback: LoginEventReporter
    /**
     * Being a HashSet, registering the same TaskQueue2 twice keeps one entry, and removing it once
     * drops it.
     */
    @JvmField
    val loginCallbacks = hashSetOf<TaskQueue2>()

    /**
     * createLoginEventCallback reads no instance state, so it can run here before construction
     * finishes.
     */
    init {
        loginDomain = LoginDomain()
        loginEventCallback = createLoginEventCallback()
    }

    //--------------------------------------default open capabilities begins----------------------------------------------------------------
    override fun login(activity: Activity, aoLoginType: AOLoginType, listener: ResultCallback3?, loginAuthStrategy: LoginAuthStrategy, fromGroupId: String) {
        // Both strategy branches read hostAccessToken and turn a null token, or any null field,
        // into an empty string. An empty accessToken or openId counts as no token.
        val loginDomain = this.loginDomain
        // The third argument is false here and true in autoLogin, so the wrapper can tell the two
        // entry points apart.
        val loginCallback = LoginCallbackWrapper(this, listener, false)
        val eventCallback = this.loginEventCallback
        // The lambda captures the activity and is only run later by the domain with its own
        // LoadListener and token. Its result returns through LoginCallback, which forwards each
        // event unchanged.
        val secUidSourceHolder = ConfigHolder().apply {
            secUidSource = { domainCallback: LoadListener, accessToken: String ->
                AoServiceManager.get(UrlOpenHandler::class.java)
                    .openUrl(activity, accessToken, LoginCallback(domainCallback))
            }
        }
        // The branch is chosen by enum ordinal, so reordering LoginAuthStrategy would swap the two
        // behaviours. Any other ordinal matches no branch, and login then does nothing.
        when (loginAuthStrategy.ordinal) {
            // SDK_FORCE_USER_CONFIRM
            0 -> {
                val source = LoginSource.NORMAL_LOGIN
                val accessTokenInfo = AoLoginHelper.loginService.hostAccessToken
                val accessToken = accessTokenInfo?.accessToken ?: ""
                val openId = accessTokenInfo?.openId ?: ""
                val secUid = accessTokenInfo?.secUid ?: ""
                val extraInfo = accessTokenInfo?.nickName ?: ""
                // Example: accessToken "abc" with a null openId gives openId "", so noToken is
                // true and the tip UI or dialog path is taken.
                val noToken = accessToken.isEmpty() || openId.isEmpty()
                val loginSuccessListener = loginDomain.loginSuccessListener
                // loginFailListener is what setAoAccountConfirmUIConsumer stores, so this checks
                // whether the host has injected a confirm UI.
                val hasConfirmUI = loginDomain.loginFailListener != null
                // The cases are tried in this order: no token goes to the tip UI or the domain
                // dialog; a token already confirmed for this openId fetches user info directly; an
                // unconfirmed token goes to the host confirm UI if there is one; otherwise
                // handleAutoAuth runs.
                if (noToken) {
                    if (loginSuccessListener != null) {
                        loginSuccessListener.invoke(activity, aoLoginType,
                            ForceConfirmTipCallback(loginDomain, activity, source, aoLoginType, loginCallback, secUidSourceHolder, eventCallback, fromGroupId))
                        // The push is reported as not_auto_auth only after control has been handed
                        // to the host tip consumer.
                        eventCallback.reportLoginPush(LoginTypeMapping.instance.toTriggerSourceType(aoLoginType), LoginPushType.not_auto_auth, fromGroupId)
                    } else {
                        loginDomain.performUserConfirmDialog(activity, source, aoLoginType, loginCallback, secUidSourceHolder, true, eventCallback, fromGroupId)
                    }
                } else if (loginDomain.hasUserConfirmed(openId)) {
                    // A user who has already confirmed skips both host UIs and is reported as
                    // auto_auth.
                    loginDomain.fetchUserInfoByAccessToken(activity, source, aoLoginType, accessToken, openId, secUid, extraInfo, loginCallback, eventCallback,
                        LoginPushType.auto_auth, secUidSourceHolder, true, fromGroupId = fromGroupId)
                } else if (hasConfirmUI) {
                    // 已有令牌但用户未确认过登录，交给宿主的二次确认UI
                    loginDomain.loginFailListener!!.invoke(activity, accessToken,
                        AccountConfirmCallback(loginDomain, activity, source, aoLoginType, loginCallback, secUidSourceHolder, accessToken, openId, secUid, extraInfo, eventCallback))
                    eventCallback.reportLoginPush(LoginTypeMapping.instance.toTriggerSourceType(aoLoginType), LoginPushType.auto_auth)
                } else {
                    // With no host confirm UI, an unconfirmed token is handled exactly as strategy
                    // 1 handles any valid token.
                    loginDomain.handleAutoAuth(activity, source, aoLoginType, loginCallback, secUidSourceHolder, accessToken, openId, secUid, extraInfo, true, eventCallback)
                }
            }
            // HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM
            1 -> {
                // Strategy 1 treats a missing token the same way but uses HostGrantTipCallback,
                // and it never checks confirm flags: any token goes straight to handleAutoAuth.
                val source = LoginSource.NORMAL_LOGIN
                val accessTokenInfo = AoLoginHelper.loginService.hostAccessToken
                val accessToken = accessTokenInfo?.accessToken ?: ""
                val openId = accessTokenInfo?.openId ?: ""
                val secUid = accessTokenInfo?.secUid ?: ""
                val extraInfo = accessTokenInfo?.nickName ?: ""
                val noToken = accessToken.isEmpty() || openId.isEmpty()
                val loginSuccessListener = loginDomain.loginSuccessListener
                if (noToken) {
                    if (loginSuccessListener != null) {
                        loginSuccessListener.invoke(activity, aoLoginType,
                            HostGrantTipCallback(loginDomain, activity, source, aoLoginType, loginCallback, secUidSourceHolder, eventCallback))
                        eventCallback.reportLoginPush(LoginTypeMapping.instance.toTriggerSourceType(aoLoginType), LoginPushType.not_auto_auth)
                    } else {
                        loginDomain.performUserConfirmDialog(activity, source, aoLoginType, loginCallback, secUidSourceHolder, true, eventCallback, "")
                    }
                } else {
                    loginDomain.handleAutoAuth(activity, source, aoLoginType, loginCallback, secUidSourceHolder, accessToken, openId, secUid, extraInfo, true, eventCallback)
                }
            }
        }
    }

    /**
     * Registers the callback first and lets only one flow run at a time. It then stops at the
     * first match of: already logged in, null token info, empty token or openId, or a strategy 0
     * confirm requirement.
     */
    override fun autoLogin(context: Context, listener: ResultCallback3?, loginAuthStrategy: LoginAuthStrategy) {
        val loginDomain = this.loginDomain
        val loginCallback = LoginCallbackWrapper(this, listener, true)
        val secUidSourceHolder = ConfigHolder().apply {
            secUidSource = { domainCallback: LoadListener, accessToken: String ->
                AoServiceManager.get(UrlOpenHandler::class.java)
                    .openUrl(context, accessToken, AutoLoginCallback(domainCallback))
            }
        }
        // The lock makes the check-and-set of isAutoLoggingIn atomic. If two calls arrive
        // together, both callbacks are added, but only the first call continues past this block.
        synchronized(loginDomain) {
            loginDomain.autoLoginCallbacks.add(loginCallback)
            // 正在自动登录时只登记回调，结束后统一回调
            if (loginDomain.isAutoLoggingIn) {
                AoLogger.i("LoginDomain", "autoLogin,isAutoLoggingIn=true,return but callback will been invoke after finish")
                return
            }
            loginDomain.isAutoLoggingIn = true
        }
        // Every exit below ends in resultCallback, either directly or through the
        // AutoLoginSecUidListener that wraps it.
        val resultCallback = AutoLoginResultCallback(loginDomain)
        if (AoLoginHelper.INSTANCE.isLoggedIn) {
            AoLogger.i("LoginDomain", "autoLogin,has loginIn,not need repeat invoke\uff01")
            // The !! assumes that isLoggedIn being true implies validCachedToken is non-null.
            resultCallback.onSuccess(AoLoginHelper.INSTANCE.validCachedToken!!)
            return
        }
        val accessTokenInfo = AoLoginHelper.loginService.hostAccessToken
        if (accessTokenInfo == null) {
            AoLogger.i("LoginDomain", "autoLogin,AccessTokenResult is null")
            resultCallback.onFail(Exception("autoLogin,AccessTokenResult is null"))
            return
        }
        if (accessTokenInfo.accessToken.isEmpty() || accessTokenInfo.openId.isEmpty()) {
            AoLogger.i("LoginDomain", "autoLogin,accessToken is empty || openId is empty,auto login failed!")
            resultCallback.onFail(Exception("autoLogin,accessToken is empty || openId is empty,auto login failed!"))
            return
        }
        when (loginAuthStrategy.ordinal) {
            // SDK_FORCE_USER_CONFIRM：宿主注入了确认UI且用户未确认过登录时，自动登录失败
            0 -> if ((loginDomain.loginSuccessListener != null || loginDomain.loginFailListener != null)
                && !loginDomain.hasUserConfirmed(accessTokenInfo.openId)) {
                AoLogger.e("LoginDomain",
                    "LoginAuthStrategy.SDK_FORCE_USER_CONFIRM,host have inject login confirm dialog and user has not confirmed,auto login failed!")
                resultCallback.onFail(Exception("LoginAuthStrategy.SDK_FORCE_USER_CONFIRM,host have inject login confirm dialog and user has not confirmed,auto login failed!"))
                return
            }
            // Strategy 1 only logs, and every other ordinal also falls through to the secUid step.
            1 -> AoLogger.i("LoginDomain", "LoginAuthStrategy.HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM")
        }
        val source = LoginSource.AUTO_LOGIN
        val accessToken = accessTokenInfo.accessToken
        val openId = accessTokenInfo.openId
        val secUid = accessTokenInfo.secUid
        val extraInfo = accessTokenInfo.nickName
        // A non-empty secUid lets success be reported at once from the cached fields. The
        // secUidSource call below runs in both cases.
        if (!secUid.isNullOrEmpty()) {
            resultCallback.onSuccess(loginDomain.createLoginUserInfo(accessToken, openId, secUid, extraInfo, source))
        }
        // Opens the URL with the context captured above and routes the result through
        // AutoLoginCallback into the listener, which carries the token, openId, source and
        // resultCallback.
        secUidSourceHolder.secUidSource(AutoLoginSecUidListener(loginDomain, accessToken, openId, source, resultCallback), accessToken)
    }

    override fun isLogin(context: Context): Boolean {
        // The context is ignored. The answer comes only from AoLoginHelper.INSTANCE.
        return AoLoginHelper.INSTANCE.isLoggedIn
    }

    override fun getLoginInfo(context: Context): LoginInfo? {
        // Returns whatever AoLoginHelper.INSTANCE holds as its valid cached token, or null.
        return AoLoginHelper.INSTANCE.validCachedToken
    }

    override fun logout(context: Context) {
        // Overwrites the stored last_login_user_openid value instead of removing the key. The
        // per-openId confirm flags are left untouched.
        loginDomain.userConfirmPrefs.edit().putString("last_login_user_openid", "").apply()
        AoLoginHelper.cachedLoginInfo = null
        // Each registered TaskQueue2 is cleared but stays registered.
        val iterator = loginCallbacks.iterator()
        while (iterator.hasNext()) {
            iterator.next().clear()
        }
    }

    /**
     * 设置宿主二次确认UI
     */
    override fun setAoAccountConfirmUIConsumer(consumer: ((Any?, Any?, Any?) -> Any?)?) {
        // Passing null removes the confirm UI. Strategy 0 then sends unconfirmed tokens to
        // handleAutoAuth, and autoLogin no longer fails on this UI alone.
        loginDomain.loginFailListener = consumer
    }

    override fun updateUserConfirmLoginStatus(openId: String, needSecondaryConfirmWhenTriggerAutoAuth: Boolean) {
        // Writes the flag under the openId key in the same store that
        // clearAllUserConfirmLoginStatus resets.
        loginDomain.userConfirmPrefs.edit().putBoolean(openId, needSecondaryConfirmWhenTriggerAutoAuth).apply()
    }

    override fun clearAllUserConfirmLoginStatus() {
        val loginDomain = this.loginDomain
        val editor = loginDomain.userConfirmPrefs.edit()
        val all = loginDomain.userConfirmPrefs.all
        // Every existing confirm flag is overwritten with false rather than removed, so the entries remain.
        for (entry in all.entries) {
            // Non-Boolean entries, such as the last_login_user_openid string, are left as they
            // are.
            if (entry.value is Boolean) {
                editor.putBoolean(entry.key, false)
            }
        }
        editor.apply()
    }

    override fun userHasConfirmLogin(openId: String) = loginDomain.hasUserConfirmed(openId)


    override fun setLoginDialogListener(listener: ILoginService.LoginDialogListener) {
        // Only stored here and returned by getLoginDialogListener; neither login path in this
        // class reads it.
        loginDialogListener = listener
    }

    override fun setLoginTipUIConsumer(b: ((Any?, Any?, Any?) -> Any?)?) {
        // Passing null disables the tip UI, so the no-token case falls back to
        // performUserConfirmDialog.
        loginDomain.loginSuccessListener = b
    }

    override fun setLoginEventCallback(callback: LoginEventReporter) {
        loginEventCallback = callback
    }

    override fun registerLoginCallback(callback: TaskQueue2) {
        // Only logout uses this set, calling clear on each member.
        loginCallbacks.add(callback)
    }

    override fun unregisterLoginCallback(callback: TaskQueue2) {
        loginCallbacks.remove(callback)
    }

    /**
     * The default reporter forwards only the trigger type, push type and click position or result.
     * It drops fromGroupId, resultId and loginChannel and passes null for the last two service
     * arguments.
     */
    fun createLoginEventCallback(): LoginEventReporter {
        return object : LoginEventReporter {
            override fun reportLoginClick(aoLoginType: LoginTriggerSourceType, loginClickPosition: LoginClickPosition, loginPushType: LoginPushType, fromGroupId: String) {
                AoServiceManager.get(IEventReportService::class.java).reportAwemeAuthClick(aoLoginType, loginPushType, loginClickPosition, null, null)
            }

            override fun reportLoginPush(aoLoginType: LoginTriggerSourceType, dialogType: LoginPushType, fromGroupId: String) {
                AoServiceManager.get(IEventReportService::class.java).reportAwemeAuthDialogShow(aoLoginType, dialogType, null, null)
            }

            override fun reportLoginResult(resultId: String?, aoLoginType: LoginTriggerSourceType, loginResult: LoginResult, userHasConfirmLogin: Boolean, loginPushType: LoginPushType, fromGroupId: String, loginChannel: String) {
                // The result is reduced to a boolean: only LoginResult.success gives true.
                AoServiceManager.get(IEventReportService::class.java).reportAwemeResultBack(aoLoginType, loginPushType, loginResult == LoginResult.success, userHasConfirmLogin, null, null)
            }

        }
    }

    @JvmField
    var loginDialogListener: ILoginService.LoginDialogListener? = null

    override fun getLoginDialogListener(): ILoginService.LoginDialogListener? {
        return loginDialogListener
    }

    //----------------------------------------internal logic begins---------------------------------------
    internal class LoginCallback(private val domainCallback: LoadListener) : ResultCallback5 {
        /**
         * Used by login's secUidSource. It forwards onStart, onSuccess and onError one-to-one to
         * the domain listener.
         */
        override
        fun onSuccess(userInfo: User) {
            domainCallback.onSuccess(userInfo)
        }

        override
        fun onError(e: Exception?) {
            domainCallback.onError(e)
        }

        override
        fun onStart() {
            domainCallback.onStart()
        }
    }

    /**
     * Used by autoLogin's secUidSource, with the same one-to-one forwarding as LoginCallback.
     */
    internal class AutoLoginCallback(private val domainCallback: LoadListener) : ResultCallback5 {
        override
        fun onSuccess(userInfo: User) {
            domainCallback.onSuccess(userInfo)
        }

        override
        fun onError(e: Exception?) {
            domainCallback.onError(e)
        }

        override
        fun onStart() {
            domainCallback.onStart()
        }
    }
}

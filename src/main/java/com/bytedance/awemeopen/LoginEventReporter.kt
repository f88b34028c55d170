package com.bytedance.awemeopen

import com.bytedance.awemeopen.domain.login.constant.LoginClickPosition
import com.bytedance.awemeopen.domain.login.constant.LoginPushType
import com.bytedance.awemeopen.domain.login.constant.LoginResult
import com.bytedance.awemeopen.domain.login.constant.LoginTriggerSourceType

/**
 * Login event sink: the auth dialog shown (push), a click in it, and the login result.
 * LoginService's default forwards them to IEventReportService; a host may set its own.
 */
interface LoginEventReporter {
    fun reportLoginClick(aoLoginType: LoginTriggerSourceType, loginClickPosition: LoginClickPosition, loginPushType: LoginPushType, fromGroupId: String = "")

    fun reportLoginPush(aoLoginType: LoginTriggerSourceType, dialogType: LoginPushType, fromGroupId: String = "")

    fun reportLoginResult(resultId: String?, aoLoginType: LoginTriggerSourceType, loginResult: LoginResult, userHasConfirmLogin: Boolean, loginPushType: LoginPushType, fromGroupId: String = "", loginChannel: String = "")
}

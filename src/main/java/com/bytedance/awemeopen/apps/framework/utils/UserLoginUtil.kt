/*
 * Logs the user in through the shared login service before feed actions run. loginAndRun performs
 * an action when the user is already logged in, and otherwise logs in first and runs the action
 * only on success. loginWithCallback always starts a login and passes the resulting access token
 * to the caller. Both pick the authorization strategy from the same loginAuthMode check, where
 * mode 1 forces in-SDK user confirmation and any other value lets the host grant without a second
 * confirmation.
 */
package com.bytedance.awemeopen.apps.framework.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.LoginInfo
import com.bytedance.awemeopen.ResultCallback3
import com.bytedance.awemeopen.StringCallback
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedFragmentViewModel
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.login.LoginAuthStrategy
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType

/**
 * Fetched from the service manager on first use and then shared by every function below.
 */
val loginService: ILoginService by lazy {
    AoServiceManager.get(ILoginService::class.java)
}

//已登录 直接执行callback
// 未登录 进行登录操作
fun loginAndRun(
    activity: FragmentActivity,
    aoLoginType: AOLoginType,
    fromGroupId: String = "",
    callback: () -> Unit
) {
    if (!loginService.isLogin(activity)) {
        loginService.login(activity, aoLoginType, object : ResultCallback3 {
            override fun onResult(loginInfo: LoginInfo) {
                // The action runs only on successful login. On error it is dropped, so callers
                // must not count on it running.
                callback()
            }

            override fun onError(errorMsg: String?) {
                // The failure toast is skipped when the host turns toasts off.
                if (!AoEnv.aoHostService.isToastDisabled()) {
                    AoToast(activity, "未关联抖音账号,操作失败", 0, 2, 1, 0).show()
                }
            }
        }, if (AosExtConfig.config.loginAuthMode() == 1) {
            LoginAuthStrategy.SDK_FORCE_USER_CONFIRM
        } else {
            LoginAuthStrategy.HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM
        }, fromGroupId)
    } else {
        callback()
    }
}

/**
 * Starts a login without checking the current state, ignores errors, and calls the callback only
 * with a token.
 */
fun loginWithCallback(activity: Activity,
                      aoLoginType: AOLoginType,
                      callback: StringCallback? = null,
                      fragmentViewModel: FeedPagerListViewModel?=null) {
    // The item id is sent only for the others_homepage feed with a profile view model. A null
    // model, any other key or a missing aid gives an empty string.
    val fromAweme = if(fragmentViewModel?.cacheKey == "others_homepage"){
        (fragmentViewModel as? AosUserProfileFeedFragmentViewModel)?.awemeItemData?.aweme?.aid ?: ""
    }else ""
    loginService.login(activity, aoLoginType, object : ResultCallback3 {
        override fun onResult(loginInfo: LoginInfo) {
            callback?.onResult(loginInfo.accessToken)
        }

        override fun onError(errorMsg: String?) {
        }
    }, if (AosExtConfig.config.loginAuthMode() == 1) {
        LoginAuthStrategy.SDK_FORCE_USER_CONFIRM
    } else {
        LoginAuthStrategy.HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM
    }, fromAweme)
}

fun showFollowResult(context: Context, followResult: Int) {
    // -888 gets the cannot-follow-yourself message, and every other code gets the generic
    // follow-failed toast.
    if (followResult == -888) {
        AoToast(context, context.getString(R.string.aos_you_can_not_follow_yourself), 0, 3, 1, 0).show()
    } else {
        AoToast(context, context.getString(R.string.aos_follow_failed), 0, 2, 1, 0).show()
    }
}

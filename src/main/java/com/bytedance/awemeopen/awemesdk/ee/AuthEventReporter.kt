/*
 * Turns login flow events into auth event reports through IEventReportService. Show and click
 * reports are dropped when reportEnabled is false. The result report is always sent and carries
 * that flag as "yes" or "no". After a successful login result with a cached token nickname, it
 * also shows a toast with the masked nickname.
 */
package com.bytedance.awemeopen.awemesdk.ee

import com.bytedance.awemeopen.LoginEventReporter
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.domain.login.constant.LoginClickPosition
import com.bytedance.awemeopen.domain.login.constant.LoginPushType
import com.bytedance.awemeopen.domain.login.constant.LoginResult
import com.bytedance.awemeopen.domain.login.constant.LoginTriggerSourceType
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.AoLoginHelper
import com.bytedance.awemeopen.AoToast

class AuthEventReporter(private val reportEnabled: Boolean) : LoginEventReporter {
  override fun reportLoginPush(
      aoLoginType: LoginTriggerSourceType,
      loginPushType: LoginPushType,
      fromGroupId: String,
  ) {
    if (!reportEnabled) return
    AoServiceManager.get(IEventReportService::class.java).reportAwemeAuthDialogShow(
        null,
        aoLoginType.convertToEventSource(),
        "yes",
        "",
        fromGroupId,
    )
  }

  override fun reportLoginClick(
      aoLoginType: LoginTriggerSourceType,
      loginClickPosition: LoginClickPosition,
      loginPushType: LoginPushType,
      fromGroupId: String,
  ) {
    if (!reportEnabled) return
    // Only ClickPositionAuth is reported as "immediate_relevance"; every other position is
    // reported as "cancel".
    AoServiceManager.get(IEventReportService::class.java).reportAwemeAuthClick(
        null,
        aoLoginType.convertToEventSource(),
        "yes",
        "",
        null,
        if (loginClickPosition == LoginClickPosition.ClickPositionAuth) {
          "immediate_relevance"
        } else {
          "cancel"
        },
        fromGroupId,
    )
  }

  override fun reportLoginResult(
      openId: String?,
      aoLoginType: LoginTriggerSourceType,
      loginResult: LoginResult,
      success: Boolean,
      loginPushType: LoginPushType,
      fromGroupId: String,
      loginChannel: String,
  ) {
    // This is null when openId is null, so both fields below fall back to empty strings; otherwise
    // the pair's first and second values fill them.
    val openSdkOpenId = openId?.let {
      AwemeOpenEESdkInitCenter.getErrorCodeAndInfoFromMessage(it)
    }
    // The channel maps douyin to native, douyinLite to lite, H5 to wap with "yes_h5", and anything
    // else to an empty string. The numeric field is -1 when success is true, otherwise 1 for
    // LoginResult.success and 0 for any other result.
    AoServiceManager.get(IEventReportService::class.java).reportAwemeResultBack(
         null,
         aoLoginType.convertToEventSource(),
         if (reportEnabled) "yes" else "no",
         if (loginChannel == "H5") "yes_h5" else "no_h5",
         when (loginChannel) {
              "douyin" -> "native"
              "douyinLite" -> "lite"
              "H5" -> "wap"
              else -> ""
           },
         if (success) {
              -1
           } else {
              if (loginResult == LoginResult.success) {
                  1
               } else {
                  0
               }
           },
         openSdkOpenId?.first ?: "",
         openSdkOpenId?.second ?: "",
         fromGroupId,
     )
    val validOpenId = AoLoginHelper.INSTANCE.getValidCachedToken()?.nickName
    if (validOpenId != null && loginResult == LoginResult.success) {
      val nickName = AoLoginHelper.INSTANCE.getValidCachedToken()?.nickName
      if (nickName != null) {
        // Mask everything but the first and last character
        val validOpenIdMask = when (nickName.length) {
          0 -> "*"
          1 -> nickName + "*"
          else -> "" + nickName.first() + '*' + nickName.last()
        }
        AoToast.makeText(
          AoContext.getApplication(),
          "已使用「" + validOpenIdMask + "」账号登录抖音，解除授权到抖音App的对应界面",
          0,
        ).show()
      }
    }
  }
}

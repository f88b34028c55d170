/*
 * Starts WeChat login: registers the configured app id with the WeChat SDK, shows a toast if
 * WeChat is not installed, otherwise sends an authorization request for user info.
 */
package com.alrafen.news.dialog

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.AppConfig2
import unnamed.CountdownFormatter
import unnamed.ToastUtils3

object WeChatLoginAction : () -> Unit {
    override fun invoke() {
        val text = AppConfig2.wechatAppId
        val iWXAPI = WXAPIFactory.createWXAPI(CountdownFormatter.appContext(), text, true)
        iWXAPI.registerApp(text)

        if (!iWXAPI.isWXAppInstalled) {
            ToastUtils3.showToast("您尚未安装微信")
        } else {
            // The state value comes back in the auth response, letting the receiver match it to
            // this request.
            val sendAuth = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "video_login"
            }
            iWXAPI.sendReq(sendAuth)
        }
    }
}

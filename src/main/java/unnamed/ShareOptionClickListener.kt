package unnamed

import android.view.View
import com.alrafen.news.dialog.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Share buttons of the article's share sheet: 0 sends the article link to a WeChat chat, 1 to the
 * WeChat moments. Without WeChat installed only the app's message is shown.
 */
class ShareOptionClickListener(private val dialog: ShareDialog, private val scene: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = dialog.shareHelper.activity
        val iWXAPI = WXAPIFactory.createWXAPI(activity, AppConfig2.wechatAppId, true)
        iWXAPI.registerApp(AppConfig2.wechatAppId)
        if (!iWXAPI.isWXAppInstalled) {
            ToastUtils3.showToast("您尚未安装微信")
        } else {
            val message = WXMediaMessage(WXWebpageObject(activity.url))
            message.title = activity.intent.getStringExtra("title")
            val req = SendMessageToWX.Req()
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = message
            req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            iWXAPI.sendReq(req)
        }
        dialog.dismiss()
    }
}

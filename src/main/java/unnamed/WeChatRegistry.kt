package unnamed

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Registers the app with WeChat (app id from project.properties) at start-up.
 */
object WeChatRegistry {
    @JvmField var api: IWXAPI? = null

    @JvmStatic
    fun register(context: Context) {
        val appId = AppConfig2.wechatAppId
        api = WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }
    }
}

package unnamed

import com.alrafen.news.util.DouyinSdkHelper
import com.bytedance.android.douyin_sdk.initialize.InitializeListener

/**
 * The host's listener of the Douyin SDK start-up: logs the result for the helper that started it.
 */
class DouyinSdkInitListener(private val helper: DouyinSdkHelper) : InitializeListener {
    override fun onInitializeSuccess() {
        Logger.log("DouyinSdkHelper", "抖音SDK初始化成功")
    }

    override fun onInitializeFail(code: Int) {
        Logger.log("DouyinSdkHelper", "抖音SDK初始化失败 code=$code")
    }
}

package unnamed

import com.ralterix.android.ad.core.AdCoreManager

/** Whether a reward video can be shown right now (the ad SDK has started). */
object AdManager {
    @JvmStatic
    val isRewardVideoReady: Boolean
        get() = AdCoreManager.isReady() && !AdCoreManager.isInitializing
}

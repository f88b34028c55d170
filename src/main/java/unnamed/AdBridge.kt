package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alrafen.news.ad.listener.AdBridgeInterfaceAdStartInterstitial1
import com.alrafen.news.ad.listener.AdBridgeInterfaceAdStartInterstitial2
import com.alrafen.news.ad.listener.AdBridgeInterfaceAdStartInterstitial3
import com.alrafen.news.ad.listener.AdBridgeInterfaceStartHotLaunchSplash1
import com.alrafen.news.ad.listener.AdBridgeInterfaceStartRewardVideoAD1
import com.alrafen.news.ad.listener.AdBridgeInterfaceStartRewardVideoAD3
import com.alrafen.news.ad.listener.AdBridgeInterfaceStartRewardVideoAD4

/**
 * The ad entry points a screen offers (AdBaseActivity forwards them to its AdBridgeDelegate); the
 * helpers in com.alrafen.news.ad.listener call these with their defaults.
 */
interface AdBridge {
    /** A splash-style ad in layout (the hot-launch page); onClose also runs when no ad can show. */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        layout: FrameLayout? = null,
        onShow: () -> Unit = AdBridgeInterfaceStartHotLaunchSplash1,
        onClose: (() -> Unit)? = null
    )

    /** An interstitial over the screen; onClose also runs when no ad can show. */
    fun adStartInterstitial(
        onShow: () -> Unit = AdBridgeInterfaceAdStartInterstitial1,
        onClose: () -> Unit = AdBridgeInterfaceAdStartInterstitial2,
        onLoaded: () -> Unit = AdBridgeInterfaceAdStartInterstitial3
    )

    /** A feed (banner) ad in container. */
    fun startFeed(
        container: ViewGroup?,
        listener: Tag? = null,
        from: String = "",
        bannerContainer: Boolean = false,
        bannerOverlay: Boolean = false
    )

    /** A reward video; onReward then always run once the reward is verified (or no ad can show). */
    fun startRewardVideoAD(
        immersive: Boolean = false,
        onShow: () -> Unit = AdBridgeInterfaceStartRewardVideoAD1,
        onReward: () -> Unit,
        inValid: () -> Unit = AdBridgeInterfaceStartRewardVideoAD3,
        always: () -> Unit = AdBridgeInterfaceStartRewardVideoAD4,
        ownerAdView: Boolean = false
    )
}

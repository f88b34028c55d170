package unnamed

import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * Work-flow node that asks for the privacy agreement until it is given; the flow goes on once the
 * user agreed (PrivacyAcceptCallback).
 */
class PrivacyNode(val activity: Activity, val callback: FlowCallback) : WorkNode {
    override fun canEnter(): Boolean = !AdLocalCache.isPrivacyAgree()

    override fun enter(node: WorkFlow) {
        AdLogger.log("CJAdSdk.WorkFlow", "PrivacyNode enter.")
        callback.showPrivacyDialog(PrivacyAcceptCallback(callback, node))
    }
}

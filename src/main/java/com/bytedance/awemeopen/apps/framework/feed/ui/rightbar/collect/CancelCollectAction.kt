/*
 * Sends an uncollect request for the element's aweme, guarded by hasPendingUpdate so repeat taps
 * are ignored until a result callback clears the flag.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import com.bytedance.awemeopen.CollectElement

class CancelCollectAction(val collectElement: CollectElement) : () -> Unit {
    override fun invoke() {
        if (collectElement.hasPendingUpdate) {
            return // pending update in progress
        }
        collectElement.hasPendingUpdate = true
        collectElement.collectService.unCollect(
            collectElement.context,
            collectElement.getData().aweme,
            2,
            CancelCollectResultCallback(this)
        )
    }
}

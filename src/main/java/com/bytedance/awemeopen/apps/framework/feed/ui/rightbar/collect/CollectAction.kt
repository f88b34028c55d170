/*
 * Sends a collect request for the element's aweme, guarded by hasPendingCollect so repeat taps are
 * ignored until a result callback clears the flag.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import com.bytedance.awemeopen.CollectElement

class CollectAction(val collectElement: CollectElement) : () -> Unit {
    override fun invoke() {
        if (collectElement.hasPendingCollect) {
            return // pending collect in progress
        }
        collectElement.hasPendingCollect = true
        collectElement.collectService.collect(
            collectElement.context,
            collectElement.getData().aweme,
            2,
            CollectResultCallback(this)
        )
    }
}

/*
 * Registered through fail, this shows a toast built from the error code and the aweme's current
 * collected state, then clears hasPendingUpdate so a retry is accepted.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import com.bytedance.awemeopen.ActionToastHelper

class CancelCollectErrorCallback(
    private val resultCallback: CancelCollectResultCallback
) : (Int) -> Unit {

    override fun invoke(errCode: Int) {
        with(resultCallback.action.collectElement) {
            ActionToastHelper.INSTANCE.showActionResultToast(
                context,
                errCode,
                collectService.isCollected(getData().aweme)
            )
            hasPendingUpdate = false
        }
    }

}

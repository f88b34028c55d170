/*
 * Handles a successful uncollect. When the returned id equals the current aweme's aid, it
 * refreshes the profile items and collect state and clears hasPendingUpdate. It then reports the
 * cancel event and shows a toast.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import android.widget.Toast
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.GlobalStateHolder
import com.bytedance.awemeopen.ProfileViewModel
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService

class CancelCollectSuccessCallback(
    private val resultCallback: CancelCollectResultCallback
) : (String) -> Unit {

    override fun invoke(it: String) {
        if (it == resultCallback.action.collectElement.getData().aweme.aid) {
            val profileVm =
                resultCallback.action.collectElement.model as ProfileViewModel
            profileVm.itemsData.setValue(Unit)
            resultCallback.action.collectElement.refreshCollectState()
            resultCallback.action.collectElement.hasPendingUpdate = false

            with(resultCallback.action.collectElement) {
                val sceneId = viewModel.cacheKey
                val data = getData()
                val service = AoServiceManager.get(IEventReportService::class.java)
                // A missing author or logPb is reported as an empty string.
                service.reportCancelCollect(
                    sceneId,
                    data.aweme.author?.uid ?: "",
                    data.aweme.aid,
                    data.aweme.logPb?.content ?: ""
                )

                // the same text is not shown again within 2 seconds
                val msg = context.getString(R.string.aos_cancel_collect)
                val currentTimeMillis = System.currentTimeMillis()
                // Example: a toast with the same text shown at 1000 ms is suppressed at 2500 ms,
                // 1500 ms later, but shown at 3100 ms; a different text always shows.
                if (msg != GlobalStateHolder.tag || currentTimeMillis - GlobalStateHolder.timestamp > 2000) {
                    AoToast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    GlobalStateHolder.tag = msg
                    GlobalStateHolder.timestamp = currentTimeMillis
                }
            }
        }
    }

}

/*
 * Handles a successful collect. When the returned id equals the current aweme's aid, it refreshes
 * the profile items and collect state and clears hasPendingCollect. It then reports the collect
 * event and shows the collection snackbar.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import com.bytedance.awemeopen.ProfileViewModel
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService

class CollectSuccessCallback(
    private val resultCallback: CollectResultCallback
) : (String) -> Unit {

    override fun invoke(it: String) {
        if (it == resultCallback.action.collectElement.getData().aweme.aid) {
            // The cast throws if model is not a ProfileViewModel.
            val profileVm =
                resultCallback.action.collectElement.model as ProfileViewModel
            profileVm.itemsData.setValue(Unit)
            resultCallback.action.collectElement.refreshCollectState()
            resultCallback.action.collectElement.hasPendingCollect = false

            with(resultCallback.action.collectElement) {
                val sceneId = viewModel.cacheKey
                val data = getData()
                val service = AoServiceManager.get(IEventReportService::class.java)
                // A missing author or logPb is reported as an empty string.
                service.reportCollect(
                    sceneId,
                    data.aweme.author?.uid ?: "",
                    data.aweme.aid,
                    data.aweme.logPb?.content ?: ""
                )

                // The block passed to the snackbar reports a jump event labelled
                // "favourite_video". It re-reads the scene id and data from the element when it
                // runs, not from the values captured above.
                CollectionSuccessSnackBarManager.show(
                    activity,
                    viewModel.feedPageConfig
                ) {
                    val jumpSceneId = resultCallback.action.collectElement.viewModel.cacheKey
                    val jumpData = resultCallback.action.collectElement.getData()
                    val jumpService = AoServiceManager.get(IEventReportService::class.java)
                    jumpService.reportJumpToDouyin(
                        jumpSceneId,
                        "favourite_video",
                        jumpData.aweme.author?.uid ?: "",
                        jumpData.aweme.aid
                    )
                }
            }
        }
    }

}

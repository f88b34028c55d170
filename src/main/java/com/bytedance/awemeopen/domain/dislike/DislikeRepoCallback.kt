/*
 * Runs on the UI thread and sends the stored result through onResultWithLogin to the result, error
 * and cancel handlers, each given this callback to reach the action.
 */
package com.bytedance.awemeopen.domain.dislike

import com.bytedance.awemeopen.ApiResult
import com.bytedance.awemeopen.DataSavedState

class DislikeRepoCallback(
    val outer: DislikeAction,
    val repoResult: ApiResult<DataSavedState>
) : () -> Unit {
    override fun invoke() {
        repoResult.onResultWithLogin(
            DislikeResultHandler(this),
            DislikeErrorHandler(this),
            DislikeCancelHandler(this)
        )
    }
}

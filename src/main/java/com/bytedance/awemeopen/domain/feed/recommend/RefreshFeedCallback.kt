/*
 * Runs on the UI thread and splits the fetched result between the success and error handlers, each
 * given this callback to reach the action.
 */
package com.bytedance.awemeopen.domain.feed.recommend

import com.bytedance.awemeopen.ApiResult
import com.bytedance.awemeopen.AwemeListResponse

class RefreshFeedCallback(
    val outer: RefreshFeedAction,
    val result: ApiResult<AwemeListResponse>
) : () -> Unit {
    override fun invoke() {
        result.onResult(
            RefreshSuccessHandler(this),
            RefreshErrorHandler(this)
        )
    }
}

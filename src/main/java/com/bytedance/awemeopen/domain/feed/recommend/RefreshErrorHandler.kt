/*
 * Reports a refresh failure as a null list plus the exception to the action's callback.
 */
package com.bytedance.awemeopen.domain.feed.recommend

class RefreshErrorHandler(
    val outer: RefreshFeedCallback
) : (Exception?, Int) -> Unit {
    override fun invoke(error: Exception?, errorCode: Int) {
        outer.outer.callback(null, error)
    }
}

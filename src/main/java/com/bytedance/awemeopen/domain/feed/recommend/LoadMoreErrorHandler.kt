/*
 * Reports a load-more failure as a null list plus the exception to the action's callback.
 */
package com.bytedance.awemeopen.domain.feed.recommend

class LoadMoreErrorHandler(
    val outer: LoadMoreFeedCallback
) : (Exception?, Int) -> Unit {
    override fun invoke(error: Exception?, errorCode: Int) {
        outer.outer.callback(null, error)
    }
}

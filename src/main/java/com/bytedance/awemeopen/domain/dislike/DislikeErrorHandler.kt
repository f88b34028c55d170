/*
 * Passes the exception to the action's config.onFail, if set; the error code is ignored.
 */
package com.bytedance.awemeopen.domain.dislike

class DislikeErrorHandler(
    val outer: DislikeRepoCallback
) : (Exception?, Int) -> Unit {
    override fun invoke(error: Exception?, errorCode: Int) {
        outer.outer.config.onFail?.invoke(error)
    }
}

/*
 * Forwards to the action's config.onNeedLogin, if set, reached through two outer links.
 */
package com.bytedance.awemeopen.domain.dislike

class DislikeCancelHandler(
    val outer: DislikeRepoCallback
) : () -> Unit {
    override fun invoke() {
        outer.outer.config.onNeedLogin?.invoke()
    }
}

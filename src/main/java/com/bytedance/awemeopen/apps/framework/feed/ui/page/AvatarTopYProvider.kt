package com.bytedance.awemeopen.apps.framework.feed.ui.page

import com.bytedance.awemeopen.UserHolderPayload
import com.bytedance.awemeopen.FeedGroupCollection

/**
 * Throws ClassCastException unless the root group's event is a UserHolderPayload.
 */
class AvatarTopYProvider(private val owner: FeedGroupCollection) : () -> Int {
    override fun invoke(): Int =
        (owner.rightBarGroup.event as UserHolderPayload).userHolder.invoke() as Int
}

package com.bytedance.awemeopen.apps.framework.feed.ui.page

import com.bytedance.awemeopen.RightBarGroupEvent
import com.bytedance.awemeopen.FeedGroupCollection

/**
 * Throws ClassCastException unless the root group's event is a RightBarGroupEvent.
 */
class AvatarTopYProvider(private val owner: FeedGroupCollection) : () -> Int {
    override fun invoke(): Int =
        (owner.rightBarGroup.getEvent3() as RightBarGroupEvent).avatarTopY.invoke()
}

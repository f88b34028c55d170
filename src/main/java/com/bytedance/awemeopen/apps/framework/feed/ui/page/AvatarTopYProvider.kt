package com.bytedance.awemeopen.apps.framework.feed.ui.page

import com.bytedance.awemeopen.RightBarGroupEvent
import com.bytedance.awemeopen.VideoFeedPage

/**
 * Throws ClassCastException unless the root group's event is a RightBarGroupEvent.
 */
class AvatarTopYProvider(private val owner: VideoFeedPage) : () -> Int {
    override fun invoke(): Int =
        (owner.rootGroup.getEvent3() as RightBarGroupEvent).avatarTopY.invoke()
}

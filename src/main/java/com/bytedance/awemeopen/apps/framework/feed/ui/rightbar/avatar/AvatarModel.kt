package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar

import com.bytedance.awemeopen.BaseViewModel2
import com.bytedance.awemeopen.BooleanFlag
import com.bytedance.awemeopen.ObservableValue

/**
 * The avatar element's state: the avatar picture, the follow button's state, the follow-success
 * animation trigger and its end, and whether the author is live.
 */
class AvatarModel : BaseViewModel2() {
    enum class FollowStatus { UNSHOWFOLLOW, UNFOLLOWED, FOLLOWED, MYSELF }

    val avatarUrls = ObservableValue<List<String>?>()
    val followStatus = ObservableValue<FollowStatus?>()
    val followSuccessEvent = ObservableValue<Unit>()
    val animationEndEvent = ObservableValue<Unit>()
    val liveState = ObservableValue<BooleanFlag>()
}

/*
 * Binds one feed item's author avatar in the right bar: bind stores the item and pushes avatar
 * URLs, follow status and live state into AvatarModel, which the view renders. Taps arrive as
 * FeedDataStore events wired in onCreate: listOne runs a login-gated follow request, listTwo opens
 * the author's live room or author page, and listThree re-syncs follow state. The shared
 * `following` flag blocks overlapping follow requests, and every follow callback clears it again.
 * onEnter and onExit toggle `active` and the position observer, which gate the live-show report
 * together with fragment resume.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.AuthorInfo
import com.bytedance.awemeopen.AuthorPageForwarder
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.BooleanFlag
import com.bytedance.awemeopen.ControlCallback
import com.bytedance.awemeopen.AosBaseListener
import com.bytedance.awemeopen.TreeNode
import com.bytedance.awemeopen.UrlOpenHandler
import com.bytedance.awemeopen.ViewTypes
import com.bytedance.awemeopen.FeedActionService
import com.bytedance.awemeopen.FeedDataStore
import com.bytedance.awemeopen.IntegerTriple
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.StringCallback
import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter
import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedFragmentViewModel
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel
import com.bytedance.awemeopen.apps.framework.utils.loginAndRun
import com.bytedance.awemeopen.apps.framework.utils.loginWithCallback
import com.bytedance.awemeopen.apps.framework.utils.showFollowResult
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.domain.base.repo.GsonHolder
import com.bytedance.awemeopen.infra.base.live.AoLive
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType

class AvatarElement(
    val activity: FragmentActivity,
    val fragment: AosPagerListFragment<*, *>,
    val viewModel: FeedPagerListViewModel,
) : BaseElement<FeedDataStore, AvatarModel, BaseCallback, AwemeItemData>(activity) {

    /**
     * Set only in bind, so the listeners and event observers below must not fire before the first
     * bind, or reading it throws.
     */
    private lateinit var data: AwemeItemData
    /**
     * True between onEnter and onExit; bind resets it to false for each new item.
     */
    private var active = false
    private val followService: FeedActionService = AoServiceManager.get(FeedActionService::class.java)
    /**
     * True while a follow request started by this element is in flight; it blocks a second request
     * and outside follow-change refreshes.
     */
    private var following = false
    private val followListener = object : AosBaseListener {
        override fun onFollowChanged(uid: String) {
            // Ignores changes for other authors and changes that arrive while this element's own
            // request is pending; that request's callbacks update the state themselves.
            if (uid == data.aweme.author?.secUid && !following) {
                updateFollowStatus()
            }
        }
    }

    /**
     * Parsed from the author's roomData in bind; stays null when parsing fails, and the live
     * reports then fall back to empty strings.
     */
    private var liveConfig: AuthorInfo? = null
    private val lifecycleObserver = object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // On resume, reports only for the entered item and only while the view model
                    // says the list is at its top.
                    if (active && viewModel.isAtTop) {
                        reportAvatarClick()
                    }
                }
                else -> {

                }
            }
        }

    }

    private val tabObserver = object : Observer<Int> {
        override fun onChanged(t: Int) {
            if (active && t != null) {
                // Reports only when the observed position becomes 0.
                if (t == 0) {
                    reportAvatarClick()
                }
            }
        }
    }

    /**
     * Fixed ordering node for this element among its siblings.
     */
    override fun createPriority(): TreeNode = ViewTypes.type1

    override fun onEnter() {
        active = true
        viewModel.positionValue.observe(fragment, tabObserver)
    }

    override fun onCreate() {
        // The follow animation's end (AvatarAnimatorListener) shows the new follow status.
        (model as AvatarModel).animationEndEvent.observe { updateFollowStatus() }

        (event as FeedDataStore).listThree.observe(object : Observer<Unit> {
            override fun onChanged(t: Unit) {
                syncFollowState()
            }

            private fun syncFollowState() {
                // If the service holds a value for this author's secUid and follow status, the
                // badge is refreshed; otherwise, when isEnabledFor holds for the same pair, a
                // "requested" toast is shown.
                if (followService.hasIntValue(getAuthorSecUid(), getAuthorId())) {
                    updateFollowStatus()
                } else {
                    if (followService.isEnabledFor(getAuthorSecUid(), getAuthorId())) {
                        AoToast.makeText(context, R.string.aos_requested, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        (event as FeedDataStore).listOne.observe(object : Observer<Unit> {
            override fun onChanged(t: Unit) {

                viewModel.autoPlayHelper?.tryCloseAutoPlay()

                // Proceeds only with no request pending and canShare false, which
                // updateFollowStatus maps to a non-FOLLOWED state, so a followed author is not
                // followed again.
                if (!following && !followService.canShare(data.aweme)) {
                    // Passed to the login step; it is empty except on the others_homepage cache
                    // key, and is also empty there when the view model is not the profile one.
                    val secUid = if (viewModel.cacheKey == "others_homepage") {
                        ((viewModel as? AosUserProfileFeedFragmentViewModel)?.awemeItemData?.aweme?.aid) ?: ""
                    } else {
                        ""
                    }

                    loginAndRun(activity, AOLoginType.AOLoginType_GROUP_FOLLOW, secUid) {
                        // Checked again inside the block because it may run later, after another
                        // request has set the flag.
                        if (following) {
                            return@loginAndRun
                        }
                        following = true
                        // pre, label, action
                        val followSource = IntegerTriple()
                        val feedFollowInfo = viewModel.feedPageConfig.feedFollowExtra
                        if (feedFollowInfo != null) {
                            // toIntOrNull turns non-numeric or null strings into null, e.g. "12"
                            // -> 12, "abc" -> null; with no follow extra all three stay at their
                            // defaults.
                            followSource.first = feedFollowInfo.fromPre?.toIntOrNull()
                            followSource.second = feedFollowInfo.fromLabel?.toIntOrNull()
                            followSource.third = feedFollowInfo.fromAction?.toIntOrNull()
                        }
                        followService.showAwemeActions(context, data.aweme, followSource, object :
                            ControlCallback {
                            // Success counts only when the uid matches the current author; it
                            // fires followSuccessEvent for the view and reports a follow with the
                            // from_group type.
                            override fun setUrl(uid: String) {
                                if (uid == getAuthorSecUid()) {
                                    (model as AvatarModel).followSuccessEvent.setValue(Unit)
                                    AosEventReporter.DEFAULT.reportFollow(
                                        viewModel.cacheKey,
                                        data.aweme,
                                        AosEventReporter.FollowType.from_group
                                    )
                                    following = false
                                }
                            }

                            // Starts login again with the given callback, shows a follow-failed
                            // toast and frees the flag.
                            override fun setDataSource(b: StringCallback) {
                                loginWithCallback(activity, AOLoginType.AOLoginType_GROUP_FOLLOW, b, viewModel)
                                AoToast.makeText(context, R.string.aos_follow_failed, Toast.LENGTH_SHORT).show()
                                following = false
                            }

                            // Shows a network-unavailable alert and frees the flag so the user can
                            // tap again.
                            override fun onReady() {
                                AoToast.makeAlertText(context, R.string.aos_network_unavailable, 0).show()
                                following = false
                            }

                            override fun seekTo(code: Int) {
                                showFollowResult(context, code)
                                // Every code gets showFollowResult; only -888 also refreshes the
                                // follow badge.
                                if (code == -888) {
                                    updateFollowStatus()
                                }
                                following = false
                            }
                        })
                    }
                }
            }
        })

        (event as FeedDataStore).listTwo.observe(object : Observer<Unit> {
            override fun onChanged(t: Unit) {
                viewModel.autoPlayHelper?.tryCloseAutoPlay()

                val aweme = data.aweme
                val author = aweme.author
                // Same live check as bind and both report methods: live enabled, author has a room
                // and is not blocked.
                if (AoLive.isLiveEnabled() && author != null && author.hasRoomId() && !author.isBlock) {
                    reportLiveClick()
                    val room = data.aweme.author
                    // Falls back to 0L only if the author is missing, which the check above
                    // already excludes.
                    val roomId = room?.roomId ?: 0L
                    val appActivity = activity
                    val args = Bundle()
                    // A serialization failure is printed and skipped; the live room still starts
                    // with whatever args were put before it.
                    try {
                        val logPb = data.aweme.logPb
                        if (logPb != null) {
                            val logPbJson: String = GsonHolder.getGson2().toJson(logPb)
                            args.putString("log_pb", logPbJson)
                            args.putString("impr_id", logPb.impressionId ?: "")
                        }
                        args.putInt("orientation", 1)
                        args.putString("group_id", data.aweme.groupId)
                        args.putString("user_open_id", liveConfig?.ownerOpenId ?: "")
                        // toString on a nullable value gives the text "null" when liveConfig or
                        // its field is null.
                        args.putString("app_id", liveConfig?.appId.toString())
                        args.putString("xg_uid", (liveConfig?.extra?.xiguaUid).toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val liveService = AoLive.getLiveService()
                    // Nothing starts if no live service is available.
                    liveService?.startLive(appActivity, roomId, args)
                } else {
                    // Non-live path: reports the avatar click under the cache key as scene id,
                    // with empty strings for a missing uid or impression id, then opens the author
                    // page.
                    val sceneId = viewModel.cacheKey
                    val data = data
                    val eventReportService : IEventReportService = AoServiceManager.get(IEventReportService::class.java)
                    eventReportService.reportClickAvatar(
                        sceneId,
                        data.aweme.author?.uid ?: "",
                        data.aweme.aid,
                        data.aweme.logPb?.impressionId ?: "",
                        AosEventReporter.DEFAULT.serializeLogPb(data.aweme),
                        AosEventReporter.DEFAULT.isAuthorFlagged(data.aweme),
                        null)
                    AuthorPageForwarder.INSTANCE.forwardToAuthorPage(
                        activity,
                        fragment,
                        viewModel,
                        data.aweme,
                        true
                    )
                }
            }
        })
    }

    /**
     * Returns the author's followStatus, or DEFAULT_CODE (0) when there is no author; used with
     * getAuthorSecUid as the service lookup pair.
     */
    private fun getAuthorId(): Int = data.aweme.author?.followStatus ?: DEFAULT_CODE

    /**
     * Empty string when the item has no author.
     */
    private fun getAuthorSecUid(): String = data.aweme.author?.secUid ?: ""

    /**
     * Undoes onEnter, so position changes stop reporting for this item.
     */
    override fun onExit() {
        active = false
        viewModel.positionValue.removeObserver(tabObserver)
    }

    /**
     * Detaching also counts as a live-show report when the author is live.
     */
    override fun onDetach() {
        reportAvatarClick()
    }

    /**
     * Removes the listener and lifecycle observer that bind registers.
     */
    override fun onDestroy() {
        followService.removeListener(followListener)
        fragment.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Sent just before the live room opens; it shares its fields with reportAvatarClick but calls
     * the live-play report.
     */
    private fun reportLiveClick() {
        val author = data.aweme.author
        if (AoLive.isLiveEnabled() && author != null && author.hasRoomId() && !author.isBlock) {
            AosEventReporter.DEFAULT.reportLiveSDKRecLivePlay(
                "click_portrait_WITHIN_short_video",
                "head_portrait",
                "click",
                liveConfig?.ownerOpenId ?: "",
                author.roomId.toString(),
                "",
                data.aweme.logPb?.impressionId ?: "",
                liveConfig?.appId.toString(),
                (liveConfig?.extra?.xiguaUid).toString(),
                "sdk_video"
            )
        }
    }

    /**
     * Sends a live-show report for a live author; it is called on resume at the top, on position 0
     * and on detach.
     */
    private fun reportAvatarClick() {
        val author = data.aweme.author
        if (AoLive.isLiveEnabled() && author != null && author.hasRoomId() && !author.isBlock) {
            AosEventReporter.DEFAULT.reportLiveSDKLiveShow(
                "click_portrait_WITHIN_short_video",
                "head_portrait",
                "click",
                liveConfig?.ownerOpenId ?: "",
                author.roomId.toString(),
                "",
                data.aweme.logPb?.impressionId ?: "",
                liveConfig?.appId.toString(),
                (liveConfig?.extra?.xiguaUid).toString(),
                "sdk_video"
            )
        }
    }

    /**
     * First match wins: with follow disabled the badge is hidden even on the user's own videos;
     * otherwise own videos show MYSELF, canShare true shows FOLLOWED, and the rest show
     * UNFOLLOWED.
     */
    private fun updateFollowStatus() {
        (model as AvatarModel).followStatus.setValue(when {
            !AosExtConfig.config.followConfig.isEnableFollow -> AvatarModel.FollowStatus.UNSHOWFOLLOW
            AoServiceManager.get(UrlOpenHandler::class.java).isCurrentUser(context, data.aweme.author?.secUid ?: "") -> AvatarModel.FollowStatus.MYSELF
            followService.canShare(data.aweme) -> AvatarModel.FollowStatus.FOLLOWED
            else -> AvatarModel.FollowStatus.UNFOLLOWED
        })
    }

    /**
     * Resets the per-item flags, pushes avatar, follow and live state, then registers the follow
     * listener and lifecycle observer that onDestroy removes.
     */
    override fun bind(data: AwemeItemData) {
        data as AwemeItemData
        show()
        this.data = data
        active = false
        following = false
        val author = data.aweme.author
        (model as AvatarModel).avatarUrls.setValue(author?.avatarThumb?.urlList)
        updateFollowStatus()
        followService.addListener(followListener)
        val authorX = data.aweme.author
        if (AoLive.isLiveEnabled() && authorX != null && authorX.hasRoomId() && !authorX.isBlock) {
            try {
                // A parse failure leaves liveConfig null and is logged, but liveState still goes
                // true because the author has a room.
                liveConfig = GsonHolder.getGson2().fromJson(data.aweme.author?.roomData, AuthorInfo::class.java)
            } catch (e: Exception) {
                liveConfig = null
                AoLogger.e("AvatarElement", e)
            }
            (model as AvatarModel).liveState.setValue(BooleanFlag(true))
        } else {
            (model as AvatarModel).liveState.setValue(BooleanFlag(false))
        }
        // Lets ON_RESUME trigger the live-show report for this item.
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    override fun createEvent(): FeedDataStore = FeedDataStore()

    override fun createModel(): AvatarModel = AvatarModel()

    /**
     * The view gets the same event and model instances that onCreate observes and bind updates.
     */
    override fun createView(): BaseElementView<FeedDataStore, AvatarModel> =
        AvatarElementView(context, event as FeedDataStore, model as AvatarModel)

    companion object {
        const val DEFAULT_CODE = 0
    }
}

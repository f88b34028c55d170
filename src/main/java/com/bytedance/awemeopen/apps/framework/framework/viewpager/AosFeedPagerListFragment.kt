/*
 * Drives a vertical feed of video items on top of the generic pager-list fragment, wiring page
 * configuration, parent-home state and player control into the shared view model. parseArguments
 * fills vm.feedPageConfig first. onBind then shows or hides the back button, mirrors the parent
 * home fragment's current page and hidden state into vm, and registers a player listener that
 * pauses playback when this page is not actually visible. Refresh results are reported to
 * feedPageListener. The first successful load of the "homepage_hot" list shows a tip toast,
 * personalised with a masked nickname at most once per day per openId.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bytedance.awemeopen.AoLoginHelper
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.DebouncedClickListener
import com.bytedance.awemeopen.LoginInfo
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ResultCallback5
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.UrlOpenHandler
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.apps.framework.feed.home.AosFeedsHomeFragment
import com.bytedance.awemeopen.apps.framework.feed.home.FeedHomeContainerViewModel
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder.VideoFeedViewHolder
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.IFeedPageListener
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo
import com.bytedance.awemeopen.servicesapi.storage.AoKVStorageService

abstract class AosFeedPagerListFragment<VM : FeedPagerListViewModel> : AosPagerListFragment<AwemeItemData, VM>() {

    companion object {
        private const val ENTER_DY_TIP_SP = "EnterDyTipSp"
        /**
         * 1000 * 60 * 60 * 24 = 86,400,000 ms, one day, which is the minimum gap between
         * personalised tips for the same openId.
         */
        private const val TIP_SHOW_SPAN = 1000 * 60 * 60 * 24
    }

    /**
     * Set by either tryObserve method, and only when the parent fragment is an
     * AosFeedsHomeFragment; otherwise it stays null.
     */
    private var feedHomeContainerViewModel: FeedHomeContainerViewModel? = null

    /**
     * Resolved lazily on first use, so requireContext() runs at that moment and this must only be
     * touched while the fragment is attached.
     */
    private val tipSp: SharedPreferences by lazy {
        PluginManager.getInstance().getPlugin(AoKVStorageService::class.java).getSharedPreferences(requireContext(), ENTER_DY_TIP_SP)
    }

    var feedPageListener: IFeedPageListener? = null

    /**
     * Last item handled by feedSelected; it tells a real change of item apart from a repeated
     * selection of the same one.
     */
    var aweme: Aweme? = null

    /**
     * Items match by aid; a null holder or holder model gives null on the right side, so the
     * result is false for any non-null aid.
     */
    override fun aosIsSameWithHolderData(data: AwemeItemData, holder: PagerItemViewHolder<AwemeItemData>?): Boolean {
        return data.aweme.aid == holder?.model?.aweme?.aid
    }

    @CallSuper
    override fun onBind() {
        super.onBind()
        checkBackBtn(vm.feedPageConfig.showBackButton)
        tryObserveHomeSelectedIndex()
        tryObserveHomeHiddenChangedState()
        listenPlayerOnPlayPrepare()
    }

    override fun layoutRes(): Int {
        return R.layout.aos_fragment_feed_recommend
    }

    abstract fun onFeedSelected(index: Int, data: AwemeItemData)

    override fun onRefreshFail(nothingCache: Boolean) {
        super.onRefreshFail(nothingCache)
        // Only an error with no cached items to fall back on reaches the listener; a failed
        // refresh that still has cache stays silent.
        if (nothingCache) {
            feedPageListener?.onLoadError(21002)
        }
    }

    override fun onRefreshSuccess(items: List<AwemeItemData>, checkHasMore: Boolean, fromCache: Boolean) {
        super.onRefreshSuccess(items, checkHasMore, fromCache)
        // 到这里的都是请求成功+success的
        if (vm.listStateLiveData.value!!.state == ListState.State.INITIAL_SUCCESS) {
            if (vm.cacheKey == "homepage_hot") showEnterDouyinPlayerToast()
            feedPageListener?.onLoadSuccess()
        }
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // An absent argument falls back to a default FeedPageConfig, so the vm fields below are
        // always set.
        val config = arguments?.getParcelable<FeedPageConfig>("FEED_PAGE_CONFIG_CONFIG_KEY") ?: FeedPageConfig()
        vm.feedPageConfig = config
        vm.listKey = config.enterAid
        vm.playerHelper.active = vm.feedPageConfig.ignorePageStatusControl
        vm.listTag = vm.feedPageConfig.liveRoomId
    }

    override fun feedSelected(position: Int, data: AwemeItemData) {
        super.feedSelected(position, data)
        // The aweme is re-read from the current list at position rather than taken from data; if
        // position is out of range it is null.
        val curAweme = vm.listStateLiveData.value?.currentList?.getOrNull(position)?.aweme
        // Example: selecting the item with aid A twice calls onFeedSelected once, since the second
        // time aweme already holds A.
        if (aweme?.aid != curAweme?.aid) {
            onFeedSelected(position, data)
        }
        aweme = curAweme
    }

    private fun checkBackBtn(show: Boolean) {
        val backButton: View = findViewById(R.id.feed_back_btn)
        if (show) {
            ViewUtils2.show(backButton)
            // Debounced so rapid taps do not call finish() repeatedly.
            backButton.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    requireActivity().finish()
                }
            })
        } else {
            ViewUtils2.hide(backButton)
        }
    }

    private fun listenPlayerOnPlayPrepare() {
        vm.playerHelper.addListener(object : PlayStatusListener {
            override fun onPlayPrepare(playId: String?) {
                // Checked on every prepare callback, so a page that is not resumed, not at top, or
                // whose current holder is not selected pauses its video as it prepares.
                if (shouldPausePlayer()) {
                    vm.playerHelper.sharedPlayer2.pause()
                }
            }

            override fun onRenderFirstFrame(playId: String?, text: String?) {
            }

            override fun onPlaying() {
            }

            override fun onPaused() {
            }

            override fun onPlayFailed(playId: String?, errorCode: Int, errorInfo: String?) {
            }

            override fun onPlayCompleted(playId: String?, playerStatusInfo: PlayerStatusInfo) {
            }

            override fun onBufferedPercent(playId: String?, bufferedPosition: Long, bufferedPercent: Int) {
            }

            override fun onBuffering(playId: String?, isBuffering: Boolean) {
            }
        })
    }

    private fun showEnterDouyinPlayerToast() {
        // Logged-out users get the generic tip straight away.
        if (AoLoginHelper.INSTANCE.isLoggedIn) {
            val info = AoLoginHelper.INSTANCE.getValidCachedToken()!!
            val loginKey = info.openId
            val profileUrl = info.accessToken
            val accessToken = info.secUid
            val nickname = info.nickName
            // Without a cached nickname, one is requested through UrlOpenHandler. On success it is
            // cached back into AoLoginHelper only if the rebuilt LoginInfo is valid; on error the
            // generic tip is shown.
            if (nickname.isNullOrEmpty()) {
                AoServiceManager.get(UrlOpenHandler::class.java).openUrl(requireContext(), profileUrl, object :
                    ResultCallback5 {
                    override fun onSuccess(user: User) {
                        val auto = LoginInfo(profileUrl, loginKey, accessToken, user.nickname, info.loginSource)
                        if (auto.isValid) {
                            AoLoginHelper.cachedLoginInfo = auto
                        }
                        tryToShowTipsEveryDay(user.nickname ?: "")
                    }

                    override fun onError(e: Exception) {
                        getString(R.string.aos_enter_douyin_player_tip)
                            .apply(::showEnterDyPlayerToastRelayOnAnotherToast)
                    }

                    override fun onStart() {
                    }
                })
            } else {
                tryToShowTipsEveryDay(nickname)
            }
        } else {
            getString(R.string.aos_enter_douyin_player_tip)
                .apply(::showEnterDyPlayerToastRelayOnAnotherToast)
        }
    }

    private fun shouldPausePlayer(): Boolean {
        // Any lifecycle state other than RESUMED pauses playback.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return true
        }
        if (!vm.isAtTop()) {
            return true
        }
        val recommendItems = vm.listStateLiveData.value!!.currentList
        val recommendItemsSize = recommendItems.size
        // Positions outside 0 until the list size skip the holder checks and fall through to
        // false, so playback is not paused.
        val position = vm.positionData.value!!.toInt()
        if (position >= 0 && position < recommendItemsSize) {
            val recommendItem = recommendItems[position]
            val viewHolder = adapter.getViewHolderByModel(recommendItem)
            // A holder that is not a VideoFeedViewHolder, including a null one, pauses; a video
            // holder pauses only when it is not selected.
            if (viewHolder !is VideoFeedViewHolder) {
                return true
            }
            if (viewHolder != null && !viewHolder.isSelected) {
                return true
            }
        }
        return false
    }

    private fun showEnterDyPlayerToastRelayOnAnotherToast(toast: String) {
        val show: () -> Unit = {
            vm.isFirstLoad = false
            AoToast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        }
        // On the first load on Android P (API 28) the toast is posted 2000 ms later; show() clears
        // isFirstLoad, so every later toast appears at once.
        if (vm.isFirstLoad && Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            getFragmentRootView().postDelayed(
                    {
                        show()
                    }, 2000)
        } else {
            show()
        }
    }

    private fun tryObserveHomeHiddenChangedState() {
        // The parent's view model is obtained with the same GlobalFactory scoped to the parent
        // fragment, so both observers share one instance. Observations are bound to the parent's
        // lifecycle, not this fragment's.
        if (parentFragment is AosFeedsHomeFragment) {
            val homeFragment = parentFragment as AosFeedsHomeFragment
            feedHomeContainerViewModel = ViewModelProvider(
                    homeFragment,
                    ViewModelProviderFactory.GlobalFactory
            ).get(homeFragment.viewModelClass())
            feedHomeContainerViewModel?.hiddenChanged?.observe(
                    homeFragment,
                    Observer {
                        // The parent's hidden-changed value is copied into pageSelected.
                        vm.pageSelected.value = it
                    }
            )
        }
    }

    private fun tryObserveHomeSelectedIndex() {
        if (parentFragment is AosFeedsHomeFragment) {
            val homeFragment = parentFragment as AosFeedsHomeFragment
            feedHomeContainerViewModel = ViewModelProvider(
                homeFragment,
                ViewModelProviderFactory.GlobalFactory
            ).get(homeFragment.viewModelClass())
            feedHomeContainerViewModel?.currentPage?.observe(
                homeFragment,
                Observer {
                    // The parent's current page is forwarded into positionState.
                    vm.positionState.value = it
                })
        }
    }

    private fun tryToShowTipsEveryDay(nickname: String?) {
        // Login is rechecked here; logged-out users get the generic tip.
        if (!AoLoginHelper.INSTANCE.isLoggedIn) {
            getString(R.string.aos_enter_douyin_player_tip).apply(::showEnterDyPlayerToastRelayOnAnotherToast)
            return
        }
        // Mask the nickname, keeping only its first and last characters
        val name = when {
            nickname.isNullOrEmpty() -> ""
            nickname.length == 1 -> nickname
            nickname.length == 2 -> "${nickname[0]}*"
            else -> "${nickname[0]}*${nickname[nickname.length - 1]}"
        }
        if (name.isNotEmpty()) {
            val info = AoLoginHelper.INSTANCE.getValidCachedToken()!!
            // Keyed by openId with a default of 0, so a user never shown the tip before always
            // passes the one-day check; within a day of the last personalised tip the generic one
            // is shown instead.
            val lastShowTime = tipSp.getLong(info.openId, 0)
            val now = System.currentTimeMillis()
            if (now - lastShowTime > TIP_SHOW_SPAN) {
                // The timestamp is stored before the toast is shown, so the next day counts from
                // this moment.
                tipSp.edit().putLong(info.openId, now).apply()
                requireContext().getString(R.string.aos_enter_douyin_player_tip2, name).apply(::showEnterDyPlayerToastRelayOnAnotherToast)
            } else {
                getString(R.string.aos_enter_douyin_player_tip).apply(::showEnterDyPlayerToastRelayOnAnotherToast)
            }
        } else {
            getString(R.string.aos_enter_douyin_player_tip).apply(::showEnterDyPlayerToastRelayOnAnotherToast)
        }
    }
}

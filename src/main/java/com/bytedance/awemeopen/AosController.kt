/*
 * AosController is a single shared entry point that carries out each host-facing IAosController
 * call by handing it to an internal service or by building a fragment, view or intent. Login and
 * logout go to one login service looked up when the object is first used. Page configs travel to
 * fragments and to the feed activity as Parcelables under fixed keys that the receiving side reads
 * back. Back presses are offered to nested fragments, deepest level first, until one consumes
 * them. Preloading is passed through to AwemePreloadManager, and recycle clears AoServiceManager.
 */
package com.bytedance.awemeopen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bytedance.awemeopen.apps.framework.AosExtConfig
import com.bytedance.awemeopen.apps.framework.feed.home.AosFeedsHomeFragment
import com.bytedance.awemeopen.apps.framework.feed.home.AosHomeFeedActivity
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecommendFeedFragment
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.login.LoginAuthStrategy
import com.bytedance.awemeopen.export.api.IAosController
import com.bytedance.awemeopen.export.api.card.MiddleVideoCardLayout
import com.bytedance.awemeopen.export.api.card.SmallVideoCardLayout
import com.bytedance.awemeopen.export.api.card.middle.config.AosMiddleVideoCardConfig
import com.bytedance.awemeopen.export.api.card.small.config.AosSmallVideoCardConfig
import com.bytedance.awemeopen.export.api.feed.pages.recommend.IRecFeedFragment
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig
import com.bytedance.awemeopen.export.api.preload.AosAwemePreloadModel

object AosController : IAosController {

    /**
     * Resolved once, when the object is first accessed; autoLogin and logout both reuse this same
     * instance.
     */
    val loginService = AoServiceManager.get(ILoginService::class.java)

    override fun autoLogin(context: Context, callback: StatusCallback?) {
        // The host callback is wrapped so that a null callback is accepted and success or failure
        // is still reported through it.
        loginService.autoLogin(
            context,
            LoginCallbackAdapter(callback),
            when (AosExtConfig.config.loginAuthMode()) {
                // Only mode 1 forces the user to confirm; mode 2 and every other value, for
                // example 0, fall through to the host-grant strategy with no second confirmation.
                1 -> LoginAuthStrategy.SDK_FORCE_USER_CONFIRM
                2 -> LoginAuthStrategy.HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM
                else -> LoginAuthStrategy.HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM
            }
        )
    }


    override fun createHomeFeedFragment(fragmentManager: FragmentManager, tag: String, pageConfig: FeedsHomePageConfig): HomeFeedFragment {
        // A fragment already registered under this tag is reused, and a new one is built by
        // reflection only when none is found.
        val fragment = fragmentManager.findFragmentByTag(tag) as? AosFeedsHomeFragment
            ?: AosFeedsHomeFragment::class.java.newInstance()
        fragment.apply {
            // Each call replaces the arguments with a fresh Bundle, so the fragment always reads
            // the pageConfig passed in this call.
            arguments = Bundle().apply {
                putParcelable("arguments_AosFeedsHomeFragment", pageConfig)
            }
        }

        return fragment
    }

    override fun createRecFeedFragment(pageConfig: FeedPageConfig): IRecFeedFragment {
        // Unlike the home feed, there is no tag lookup here, so each call returns a new fragment.
        return AosRecommendFeedFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "FEED_PAGE_CONFIG_CONFIG_KEY",
                    pageConfig
                )
            }
        }
    }

    override fun getMiddleVideoCardView(cardConfig: AosMiddleVideoCardConfig): VideoCardView {
        // The cast throws ClassCastException if createView returns a view that does not implement
        // VideoCardView.
        return MiddleVideoCardLayout(cardConfig, cardConfig.context).createView() as VideoCardView
    }

    override fun getSmallVideoCardView(cardConfig: AosSmallVideoCardConfig): AosVideoCardHost {
        return SmallVideoCardLayout(cardConfig, cardConfig.context).createView() as AosVideoCardHost
    }

    override fun getTopPlayerController(): PlayerController? {
        // May be null when the tracker currently holds no controller.
        return PlayerStateTracker.currentController
    }

    override fun logout(context: Context) {
        loginService.logout(context)
    }

    /**
     * Walks four fragment levels. For the chain activity → A → B → C → D, D is checked through
     * FragmentBackHandler, then C, then B, then A, and the first handler that returns true stops
     * the walk. At levels one to three only AosBaseFragment subclasses can consume the press.
     */
    override fun onBackPressed(activity: FragmentActivity): Boolean {
        val fragments: MutableList<Fragment> = activity.supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment == null) continue
            val fragments2: MutableList<Fragment> = fragment.childFragmentManager.fragments
            // With no children, the loop goes straight to this fragment's own onBackPressed.
            if (fragments2.size > 0) {
                for (childFragment in fragments2) {
                    if (childFragment == null) continue
                    val fragments3 = childFragment.childFragmentManager.fragments
                    if (fragments3.size > 0) {
                        for (childChildFragment in fragments3) {
                            if (childChildFragment == null) continue
                            val fragments4 = childChildFragment.childFragmentManager.fragments
                            if (fragments4.size > 0) {
                                for (leafFragment in fragments4) {
                                    if (leafFragment == null) continue
                                    // the deepest fragment gets the back handler first, then its parent
                                    if (FragmentBackHandler.checker.handleBackPress(leafFragment)) {
                                        return true
                                    }
                                }
                            }
                            if (childChildFragment is AosBaseFragment<*> &&
                                childChildFragment.onBackPressed()
                            ) {
                                return true
                            }
                        }
                    }
                    if (childFragment is AosBaseFragment<*> &&
                        childFragment.onBackPressed()
                    ) {
                        return true
                    }
                }
            }
            if (fragment is AosBaseFragment<*> &&
                fragment.onBackPressed()
            ) {
                return true
            }
        }
        // Returning false tells the host that nothing consumed the press, so it can run its
        // default back behaviour.
        return false
    }

    override fun openFeedActivity(context: Context, pageConfig: FeedsHomePageConfig) {
        val intent = Intent(context, AosHomeFeedActivity::class.java).apply {
            // NEW_TASK lets a non-Activity context, such as an application context, start the
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("key_data_parcelable", pageConfig)
        }
        // A trace is created only when no provider is set, so an existing start time is not reset
        // by later calls.
        if (SharedHolder.provider == null) {
            val trace = PerfTrace()
            trace.startTime = System.currentTimeMillis()
            trace.name = "enter_play"
            SharedHolder.provider = trace
        }
        context.startActivity(intent)
    }

    override fun preload(list: List<AosAwemePreloadModel>) {
        AwemePreloadManager.INSTANCE.preload(list)
    }

    /**
     * The varargs are copied into a list so both overloads reach the same preload path.
     */
    override fun preload(vararg data: AosAwemePreloadModel) {
        AwemePreloadManager.INSTANCE.preload(data.toList())
    }

    override fun recycle() {
        AoServiceManager.clear()
    }


    override fun showFragment(
        fragmentManager: androidx.fragment.app.FragmentManager,
        @IdRes containerId: Int,
        fragment: Fragment,
        tag: String
    ) {
        // Replace removes whatever fragment is in the container. Committing while allowing state
        // loss avoids an exception after onSaveInstanceState, but the transaction may then be lost
        // if the activity is recreated.
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }

    /**
     * Success discards the LoginInfo and only signals onSuccess; a failure forwards the reason,
     * which may be null.
     */
    class LoginCallbackAdapter(
        private val statusCallback: StatusCallback?
    ) : ResultCallback3 {
        override fun onResult(loginInfo: LoginInfo) {
            statusCallback?.onSuccess()
        }

        override fun onError(reason: String?) {
            statusCallback?.onError(reason)
        }
    }

}

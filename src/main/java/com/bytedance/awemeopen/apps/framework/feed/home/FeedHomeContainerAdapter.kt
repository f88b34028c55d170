/*
 * Supplies the two pages of the feed home container to a ViewPager through the parent fragment's
 * child fragment manager: position 0 is a recommend feed and position 1 a user profile. Each page
 * has a FragmentProvider registered in init, and getItem asks the provider at that position for
 * its fragment. Both providers derive their page config from the view model's mFeedPageConfig,
 * copying only the fields each page uses, and fall back to a default config when it is null.
 */
package com.bytedance.awemeopen.apps.framework.feed.home

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bytedance.awemeopen.FragmentFactory
import com.bytedance.awemeopen.FragmentProvider
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecommendFeedFragment
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileFragment
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfigBuilder
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfigBuilder

class FeedHomeContainerAdapter(
    fragment: Fragment,
    homeContainerViewModel: FeedHomeContainerViewModel
) :
    FragmentPagerAdapter(fragment.childFragmentManager) {
    /**
     * Keys are page positions, and getCount returns the map's size, so keys must stay contiguous
     * from 0 or getItem would look up a missing key.
     */
    private val factories = SparseArray<FragmentProvider>()

    init {
        // Each factory is given two lambdas: one returns the page's fragment class, and the other
        // instantiates that class and attaches its config as arguments.
        factories.put(0, FragmentFactory(
            { AosRecommendFeedFragment::class.java },
            { clazz: Class<AosRecommendFeedFragment> ->
                clazz.newInstance().also {
                    it.arguments = Bundle().also {
                        it.putParcelable(
                            "FEED_PAGE_CONFIG_CONFIG_KEY",
                            homeContainerViewModel.mFeedPageConfig.let { feedPageConfig ->
                                if (feedPageConfig == null) {
                                    FeedPageConfig()
                                } else {
                                    // Fields not copied here keep the builder's defaults.
                                    FeedPageConfigBuilder()
                                        .withFullScreen(feedPageConfig.fullScreen)
                                        .withBottomMarginPxIfNotFullScreen(feedPageConfig.bottomMarginPxIfNotFullScreen)
                                        .withEnterAid(feedPageConfig.enterAid)
                                        .withShowBackButton(feedPageConfig.showBackButton)
                                        .withIgnorePageStatusControl(feedPageConfig.ignorePageStatusControl)
                                        .withEnterLiveRoomId(feedPageConfig.liveRoomId)
                                        .withFeedFollowExtra(feedPageConfig.feedFollowExtra)
                                        .withHideLongPressTab(feedPageConfig.hideLongPressTab)
                                        .build()
                                }
                            }
                        )
                    }
                }
            }
        ))
        factories.put(1, FragmentFactory(
            { AosUserProfileFragment::class.java },
            { clazz: Class<AosUserProfileFragment> ->
                clazz.newInstance().also {
                    it.arguments = Bundle().also {
                        it.putParcelable(
                            "PROFILE_PAGE_CONFIG_CONFIG_KEY",
                            homeContainerViewModel.mFeedPageConfig.let { androidShellPageConfig ->
                                if (androidShellPageConfig == null) {
                                    ProfilePageConfig()
                                } else {
                                    ProfilePageConfigBuilder()
                                        .withProfileFollowExtra(androidShellPageConfig.profileFollowExtra)
                                        .withHideLongPressTab(androidShellPageConfig.hideLongPressTab)
                                        .build()
                                }
                            }
                        )
                    }
                }
            }
        ))
    }


    override fun getCount(): Int {
        return factories.size()
    }

    /**
     * FragmentPagerAdapter calls this only when it finds no existing fragment for the position in
     * the fragment manager, so a page already attached does not ask its provider again.
     */
    override fun getItem(position: Int): Fragment {
        return factories.get(position).getFragment()
    }
}

/*
 * Builds a discovery screen: initView styles the status bar, fills an image carousel with four
 * bundled drawables and gives each tappable entry a destination. The entries open other Found
 * screens, which receive the current status bar style, or a web view with a fixed page, or the
 * speed test screen with a TestSpeedEnum mode and a title. Every lookup goes through the nullable
 * view, so a missing root or id silently skips that step.
 */
package com.ralterix.android.tools.netlib.found

import unnamed.click
import android.view.View
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.netlib.BannerAdapter
import com.ralterix.android.tools.netlib.R
import com.ralterix.android.tools.netlib.TestSpeedEnum
import com.ralterix.android.tools.netlib.TestSpeedLibActivity
import com.ralterix.android.tools.webutil.WebViewLibActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.gyf.immersionbar.ImmersionBar

class FoundFragment : BaseFragment<BaseViewModel<*>>() {

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bannerAdapter: BannerAdapter;

    override fun getLayoutId(): Int  = R.layout.fragment_found;

    override fun initView() {
        // Settings are applied when init runs, so it must come after statusBarDarkFont and
        // titleBar; titleBar keeps the stateBar view clear of the status bar.
        val immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(statusBarStyle);
        immersionBar.titleBar(R.id.stateBar);
        immersionBar.init();

        // The list order is the slide order in the carousel.
        bannerAdapter = BannerAdapter(
            listOf(
                R.drawable.ic_found_banner1,
                R.drawable.ic_found_banner2,
                R.drawable.ic_found_banner3,
                R.drawable.ic_found_banner4
            )
        );

        // Registering the fragment as lifecycle observer lets the carousel follow the fragment's
        // lifecycle, and the indicator shows the current slide.
        view?.findViewById<Banner<Int, BannerAdapter>>(R.id.must_banner)
            ?.setAdapter(bannerAdapter)
            ?.addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(requireContext()));

        // Each entry ignores repeated taps within 2 seconds
        view?.findViewById<View>(R.id.must_user_sp_any)?.click(2000L, {
            // The current statusBarStyle is passed on so the next screen uses the same font
            // colour.
            FoundUserSpActivity.PAGE_CONFIG.navigate(requireContext(), statusBarStyle);
        })

        view?.findViewById<View>(R.id.must_city_sp_any)?.click(2000L, {
            FoundCitySpActivity.navigate(requireContext(), statusBarStyle);
        })

        view?.findViewById<View>(R.id.must_router_time_any)?.click(2000L, {
            FoundRouterTimeActivity.PAGE_CODE.navigate(requireContext(), statusBarStyle);
        })

        view?.findViewById<View>(R.id.must_router_ranking_any)?.click(2000L, {
            FoundRouterActivity.PAGE_CODE.navigate(requireContext(), statusBarStyle);
        })

        view?.findViewById<View>(R.id.must_sense_more_any)?.click(2000L, {
            // Opens the in-app web view on a fixed listing page.
            WebViewLibActivity.openWebView(requireContext(),
                "https://h5.example/find?projectId=3&appId=130")
        })

        // Each of these four detail entries differs only by the id in its query.
        view?.findViewById<View>(R.id.must_sense1_any)?.click(2000L, {
            WebViewLibActivity.openWebView(requireContext(),
                "https://h5.example/find_detail?id=2")
        })

        view?.findViewById<View>(R.id.must_sense2_any)?.click(2000L, {
            WebViewLibActivity.openWebView(requireContext(),
                "https://h5.example/find_detail?id=1")
        })

        view?.findViewById<View>(R.id.must_sense3_any)?.click(2000L, {
            WebViewLibActivity.openWebView(requireContext(),
                "https://h5.example/find_detail?id=5")
        })

        view?.findViewById<View>(R.id.must_sense4_any)?.click(2000L, {
            WebViewLibActivity.openWebView(requireContext(),
                "https://h5.example/find_detail?id=7")
        })

        view?.findViewById<View>(R.id.must_shop_sp_any)?.click(2000L, {
            // The enum picks which kind of speed test runs, and the named title is shown for it.
            TestSpeedLibActivity.startTestSpeed(requireContext(), TestSpeedEnum.SHOPPING, title = "购物测速");
        })

        view?.findViewById<View>(R.id.must_live_sp_any)?.click(2000L, {
            TestSpeedLibActivity.startTestSpeed(requireContext(), TestSpeedEnum.STREAM, title = "直播测速");
        })

        view?.findViewById<View>(R.id.must_video_sp_any)?.click(2000L, {
            TestSpeedLibActivity.startTestSpeed(requireContext(), TestSpeedEnum.VIDEO, title = "视频测速");
        })

        view?.findViewById<View>(R.id.must_game_sp_any)?.click(2000L, {
            TestSpeedLibActivity.startTestSpeed(requireContext(), TestSpeedEnum.GAME, title = "游戏测速");
        })
    }

    /**
     * Nothing is observed, since this screen reads no view model data.
     */
    override fun initDataObserver() {
        // Nothing to do.
    }

}

/*
 * Opens the profile feed screen and hosts a single feed fragment in it. launch builds an explicit
 * intent carrying the caller's extras and starts a PerfTrace in SharedHolder only when none is
 * running. onBind turns the hide-long-press flag into a feed page config and shows the fragment
 * under its tag in the content container.
 */
package com.bytedance.awemeopen.apps.framework.feed.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bytedance.awemeopen.AosController
import com.bytedance.awemeopen.PerfTrace
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.SharedHolder
import com.bytedance.awemeopen.apps.framework.framework.AosSimpleBaseActivity
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfigBuilder

class AosUserProfileFeedActivity : AosSimpleBaseActivity() {

    companion object {
        const val BUNDLE_KEY_HIDE_LONG_PRESS_TAB="hide_long_press_tab"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity. A null
         * bundle simply adds no extras.
         */
        fun launch(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AosUserProfileFeedActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (bundle != null) intent.putExtras(bundle)
            // Start a trace for this page unless one is already running
            if (SharedHolder.provider == null) {
                val provider = PerfTrace()
                provider.startTime = System.currentTimeMillis()
                provider.name = "user_profile_play"
                SharedHolder.provider = provider
            }
            context.startActivity(intent)
        }
    }

    private val TAG = "AosUserProfileFeedActivity"
    override fun layoutRes(): Int = R.layout.aos_activity_profile_feed
    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onBind() {
        super.onBind()
        val mIntent = intent
        val mBundle: Bundle? = mIntent.extras
        // Only a stored byte equal to 1 gives true. A missing bundle or key gives 0, so false.
        // Bundle also returns the default 0 when the key holds a boolean or int.
        val hideLongPressTab: Boolean =
                (mBundle?.getByte(BUNDLE_KEY_HIDE_LONG_PRESS_TAB, 0) ?: 0) == 1.toByte()

        // The fragment already registered under FragmentTag is reused, for example after the
        // activity is recreated. A new instance is created only when none is found.
        val fragment: AosUserProfileFeedFragment =
            supportFragmentManager.findFragmentByTag(AosUserProfileFeedFragment.FragmentTag) as? AosUserProfileFeedFragment
                ?: AosUserProfileFeedFragment::class.java.newInstance()
        val args = Bundle()
        val feedPageConfig = FeedPageConfigBuilder()
                .withHideLongPressTab(hideLongPressTab)
                .build()
        // The arguments are rebuilt on every bind, so the config always reflects the current
        // intent's flag.
        args.putParcelable("FEED_PAGE_CONFIG_CONFIG_KEY", feedPageConfig)
        fragment.arguments = args

        AosController.showFragment(
            supportFragmentManager,
            R.id.fl_content, fragment,
            AosUserProfileFeedFragment.FragmentTag
        )
    }
}

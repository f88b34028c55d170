/*
 * Hosts the feeds home page: onBind reads a FeedsHomePageConfig from the launch intent, or builds
 * a default one, and passes its extra event params to the event report service. It then shows an
 * AosFeedsHomeFragment carrying that config in fl_content, and onDestroy clears the
 * AoServiceManager.
 */
package com.bytedance.awemeopen.apps.framework.feed.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.awemeopen.AosController
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.framework.AosSimpleBaseActivity
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfigBuilder

class AosHomeFeedActivity : AosSimpleBaseActivity() {
    companion object {
        private const val key_data_parcelable = "key_data_parcelable"
        private const val fragmentTag = "tag_AosRecommendFeedFragment"
    }

    override fun layoutRes(): Int {
        return R.layout.aos_activity_home_feed
    }

    override fun onBind() {
        super.onBind()
        // getParcelableExtra gives null when the launch intent carries no config, so a default
        // built config keeps the page usable.
        val feedPageConfig = intent.getParcelableExtra<FeedsHomePageConfig>(key_data_parcelable)
                ?: FeedsHomePageConfigBuilder.obtain().build()
        AoServiceManager.get(IEventReportService::class.java).setBusinessCommonParamsMergeLateProvider(feedPageConfig.extraEventParams)
        // Reuse the fragment already attached under the tag, otherwise create a new one
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(fragmentTag)
        // A null lookup also fails this check, so both an empty slot and a fragment of another
        // type lead to a new instance.
        if (fragment !is AosFeedsHomeFragment) {
            fragment = AosFeedsHomeFragment::class.java.newInstance()
        }
        val homeFragment = fragment as AosFeedsHomeFragment
        // Arguments are replaced on every bind, including on a reused fragment.
        homeFragment.arguments = Bundle().apply {
            putParcelable("arguments_AosFeedsHomeFragment", feedPageConfig)
        }
        // The tag literal equals fragmentTag, which is what lets the lookup above find this
        // fragment again after the activity is recreated.
        AosController.showFragment(supportFragmentManager, R.id.fl_content, homeFragment.fragment(), "tag_AosRecommendFeedFragment")
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        AosController.loginService
        AoServiceManager.clear()
    }

}

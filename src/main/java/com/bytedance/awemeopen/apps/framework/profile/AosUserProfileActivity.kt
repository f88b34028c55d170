/*
 * Hosts the user profile fragment in its own activity and hands it a ProfilePageConfig. start puts
 * the config into the intent, and onBind reads it back. onBind finishes the activity at once when
 * secUid is null or empty; otherwise it reuses or creates the fragment and shows it in fl_content.
 */
package com.bytedance.awemeopen.apps.framework.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.awemeopen.AosController
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.framework.AosSimpleBaseActivity
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig

class AosUserProfileActivity : AosSimpleBaseActivity() {
    private val TAG = "AosUserProfileActivity"

    companion object {
        fun start(context: Context, config: ProfilePageConfig) {
            val intent = Intent(context, AosUserProfileActivity::class.java)
            // start may be called with a non-activity Context, and Android needs a new task flag
            // to launch an activity from one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY", config)
            context.startActivity(intent)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.aos_activity_user_profile
    }

    override fun onBind() {
        super.onBind()
        val config = intent.getParcelableExtra<ProfilePageConfig>("PROFILE_PAGE_CONFIG_CONFIG_KEY")
        if (config?.secUid.isNullOrEmpty()) {
            finish()
        } else {
            // Reuses a fragment already registered under this tag instead of creating another.
            var fragment = supportFragmentManager.findFragmentByTag("tag_AosUserProfileFragment")
            if (fragment !is AosUserProfileFragment) {
                fragment = AosUserProfileFragment::class.java.newInstance()

            }
            val profileFragment = fragment as AosUserProfileFragment
            val bundle = Bundle()
            // The fragment receives the same config under the same key the intent used.
            bundle.putParcelable("PROFILE_PAGE_CONFIG_CONFIG_KEY", config)
            profileFragment.arguments = bundle
            AosController.showFragment(
                supportFragmentManager,
                R.id.fl_content,
                profileFragment,
                "tag_AosUserProfileFragment"
            )
        }
    }

}

package com.ralterix.android.ad.core.reward

import android.app.Activity
import android.content.Intent
import com.ralterix.android.ad.activity.LocalRewardActivity
import unnamed.AdAdapter
import unnamed.AdCallback
import unnamed.AdHostView
import unnamed.LocalRewardAd

/** Plays a self-served reward video on its own page (LocalRewardActivity), which reports to listener its page shown and its close. */
internal class LocalRewardRender(private val activity: Activity) : AdHostView {
    override fun render(ad: AdAdapter, listener: AdCallback) {
        LocalRewardActivity.pendingAd = ad as LocalRewardAd
        LocalRewardActivity.pendingListener = listener
        activity.startActivity(Intent(activity, LocalRewardActivity::class.java))
    }
}

/*
 * Shows the bottom auth fragment for a login type. It reuses the instance already registered under
 * the same tag or creates a new one, and sets the callback and login type before showing it.
 */
package com.bytedance.awemeopen.awemesdk.ee

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.bytedance.awemeopen.apps.framework.feed.ui.auth.AosFeedBottomAuthFragment
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType
import com.bytedance.awemeopen.ResultCallback4

object ShowAuthFragment : Function3<Activity, AOLoginType, ResultCallback4<Boolean>, Unit> {
  override fun invoke(activity: Activity, aoLoginType: AOLoginType, callback: ResultCallback4<Boolean>) {
    // When activity is not a FragmentActivity, a new fragment is still built but never shown.
    val fragment = ((activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("AosFeedBottomAuthFragment")
      as? AosFeedBottomAuthFragment) ?: AosFeedBottomAuthFragment()
    fragment.setAuthCallback(callback)
    fragment.setAOLoginType(aoLoginType)
    (activity as? FragmentActivity)?.let { fragment.show(it, "AosFeedBottomAuthFragment") }
  }
}

/*
 * Runs the follow action for a profile's follow button. It disables the button, then asks the
 * presenter's follow service to show its action menu with this user's secUid, follow status and a
 * triple of source codes. The answer comes back through a ControlCallback, which requests the
 * follow for this model, starts a login, or shows a network or error toast.
 */
package com.bytedance.awemeopen.apps.framework.profile.presenter

import android.widget.Toast
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.ControlCallback
import com.bytedance.awemeopen.FollowButtonPresenter
import com.bytedance.awemeopen.IntegerTriple
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.StringCallback
import com.bytedance.awemeopen.UserProfileFollowModel
import com.bytedance.awemeopen.apps.framework.utils.loginWithCallback
import com.bytedance.awemeopen.apps.framework.utils.showFollowResult
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType

class DoFollowLambda(val model: UserProfileFollowModel, val presenter: FollowButtonPresenter) : ()->Unit {
  override fun invoke() {
    presenter.apply {
      // The button is used as a lock: a tap while it is not clickable does nothing, so only one
      // request runs at a time.
      if (!followButton.isClickable) return
      followButton.isClickable = false
      // Each field stays at its default when profileFollowExtra is null; toIntOrNull gives null
      // for text that is not a number, so "12" becomes 12 but "abc" becomes null.
      followService.showActionMenuWithCallback(context, model.secUid, model.followStatus, IntegerTriple().apply {
        params.viewModel.profilePageConfig.profileFollowExtra?.let {
          first = it.fromPre?.toIntOrNull()
          second = it.fromLabel?.toIntOrNull()
          third = it.fromAction?.toIntOrNull()
        }
      }, object : ControlCallback {

        override fun setUrl(secUid: String) {
          // Answers for any other secUid are ignored.
          if (secUid == model.secUid) {
            onFollowRequested(model)
          }
        }

        override fun setDataSource(stringCallback: StringCallback?) {
          AoToast.makeTextInfo(context, R.string.aos_toast_goto_login, 0).show()
          loginWithCallback(params.activity, AOLoginType.AOLoginType_PROFILE_FOLLOW, stringCallback)
          // The login, network and error callbacks each make the button clickable again.
          followButton.isClickable = true
        }

        override fun onReady() {
          AoToast.makeText(context, R.string.aos_network_unavailable, Toast.LENGTH_SHORT).show()
          followButton.isClickable = true
        }

        override fun seekTo(errorCode: Int) {
          showFollowResult(context, errorCode)
          followButton.isClickable = true
        }
      })
    }
  }
}

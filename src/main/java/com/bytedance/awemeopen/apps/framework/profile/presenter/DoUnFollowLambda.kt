/*
 * Runs the unfollow action for a profile's follow button. Like the follow action, it disables the
 * button and opens the follow service's action menu, but without the triple of source codes. When
 * the menu confirms this user, it may refresh the view model and then reports a cancel event. The
 * login, network and error callbacks show a toast or start a login, then make the button clickable
 * again.
 */
package com.bytedance.awemeopen.apps.framework.profile.presenter

import android.widget.Toast
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.ControlCallback
import com.bytedance.awemeopen.FeedActionService
import com.bytedance.awemeopen.FollowButtonPresenter
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.StringCallback
import com.bytedance.awemeopen.UrlOpenHandler
import com.bytedance.awemeopen.UserProfileFollowModel
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter
import com.bytedance.awemeopen.apps.framework.utils.loginWithCallback
import com.bytedance.awemeopen.apps.framework.utils.showFollowResult
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType

class DoUnFollowLambda(val model: UserProfileFollowModel, val presenter: FollowButtonPresenter) : ()->Unit {
  override fun invoke() {
    presenter.apply {
      if (!followButton.isClickable) return
      followButton.isClickable = false
      // While the menu is open the button stays disabled, and the guard above drops any further
      // taps.
      followService.showActionMenu(context, model.secUid, model.followStatus, object : ControlCallback {

        override fun setUrl(secUid: String) {
          if (secUid == model.secUid) {
            // FeedActionService is given this secUid, with model.followStatus as the second
            // argument, and the returned value decides the refresh below.
            val followStatus = AoServiceManager.get(FeedActionService::class.java)
              .getIntValue(model.secUid, model.followStatus)
            // onFollowChanged is called only if all three hold: the profile is not the current
            // user's, the status is neither 1 nor 2, and the account is secret. It is given the
            // user data that the view model currently holds.
            if (!AoServiceManager.get(UrlOpenHandler::class.java).isCurrentUser(context, model.secUid) && followStatus != 1 && followStatus != 2 && model.isSecret) {
              params.viewModel.onFollowChanged(params.viewModel.userLiveData.value)
            }
            followButton.isClickable = true
            // Report the unfollow, with the current video's details when one is shown
            val awemeItemData = params.viewModel.selectedItem
            // With no selected item, the event carries only the user's uid (or "" when none is
            // loaded), empty video fields and false for the author flag.
            if (awemeItemData == null) {
              AoServiceManager.get(IEventReportService::class.java).reportFollowCancel(
                "others_homepage",
                params.viewModel.userLiveData.value?.uid ?: "",
                "",
                "",
                "",
                false,
                AosEventReporter.FollowType.from_profile.name, null
              )
            } else {
              // If the selected item has no aweme, no cancel event is reported at all.
              awemeItemData.aweme?.let { aweme ->
                AoServiceManager.get(IEventReportService::class.java).reportFollowCancel(
                  "others_homepage",
                  aweme.author?.uid ?: "",
                  aweme.aid,
                  aweme.logPb?.impressionId ?: "",
                  AosEventReporter.DEFAULT.serializeLogPb(aweme),
                  AosEventReporter.DEFAULT.isAuthorFlagged(aweme),
                  AosEventReporter.FollowType.from_profile.name, null
                )
              }
            }
          }
        }

        override fun setDataSource(stringCallback: StringCallback?) {
          AoToast.makeTextInfo(context, R.string.aos_toast_goto_login, 0).show()
          // This uses the GROUP_FOLLOW login type, while the follow action passes PROFILE_FOLLOW.
          loginWithCallback(params.activity, AOLoginType.AOLoginType_GROUP_FOLLOW, stringCallback)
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

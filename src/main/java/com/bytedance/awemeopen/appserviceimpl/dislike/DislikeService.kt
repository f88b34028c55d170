/*
 * Runs a DislikeAction for an author and item on the IO pool after a network check. It first wraps
 * the caller's LoadCallback handlers into a SettingsHolder. It then passes that holder and the
 * current access token into the action.
 */
package com.bytedance.awemeopen.appserviceimpl.dislike

import android.content.Context

import com.bytedance.awemeopen.LinkOpener
import com.bytedance.awemeopen.LoadCallback
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.SettingsHolder
import com.bytedance.awemeopen.UnusedModelI
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.dislike.DislikeAction
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.util.NetworkUtils

class DislikeService : LinkOpener {

    var domain = UnusedModelI()

    override fun openLink(context: Context, authorId: String, itemId: String, callback: LoadCallback) {
        val observer = SettingsHolder().apply {
            onFail = callback::onFail
            onNeedLogin = callback::onNeedLogin
            onNetworkFail = callback::onNetworkFail
            onSuccess = callback::onSuccess
            // The token is read from the login service each time this is invoked, and is empty
            // when there is no login info.
            tokenSource = {
                AoServiceManager.get(ILoginService::class.java)
                    .getLoginInfo(context)?.accessToken ?: ""
            }
        }
        // When offline, only onNetworkFail fires and no action is queued.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            observer.onNetworkFail?.invoke()
        } else {
            // The token is resolved once here, on the calling thread, before the task is handed to
            // the pool.
            AoPool.executeIO(DislikeAction(context, authorId, itemId, observer.tokenSource() as String, observer))
        }
    }
}

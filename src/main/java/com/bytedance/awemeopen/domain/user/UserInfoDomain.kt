/*
 * Wraps a user-info fetch in a deferred task. Nothing runs until the returned lambda is invoked,
 * and the fetch then runs on whichever thread invokes it. Only the dispatch of the result to the
 * callback is moved to the UI thread.
 */
package com.bytedance.awemeopen.domain.user

import android.content.Context

import com.bytedance.awemeopen.LoadListener
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.UserInfoFetcher
import com.bytedance.awemeopen.UserInfoResponse
import com.bytedance.awemeopen.infra.base.task.AoPool

object UserInfoDomain {

    /**
     * Builds a task that loads the user info for [accessToken] and reports it to [callback] on the UI thread.
     */
    fun getUserInfo(
        context: Context,
        accessToken: String,
        callback: LoadListener
    ): () -> Unit {
        return {
            val result = UserInfoFetcher.INSTANCE.fetchUserInfo(
                context, accessToken
            )
            AoPool.runOnUIThread {
                result.onResultWithLogin({ data: UserInfoResponse ->
                    val secUid = data.user?.secUid?.takeIf { it.isNotEmpty() }
                    // A response whose user is null, or whose secUid is null or empty, is reported
                    // as an error, so onSuccess only ever receives a user with a non-empty secUid.
                    if (secUid != null) {
                        callback.onSuccess(data.user!!)
                    } else {
                        callback.onError(Exception("secUid is empty"))
                    }
                }, { exception: Exception?, errorCode: Int ->
                    callback.onError(exception)
                }, {
                    callback.onStart()
                })
            }
        }
    }

}

/*
 * Sends one follow or unfollow request on the IO pool and handles the outcome back on the UI
 * thread. processed passes the session extras and the action code to requestFollow, then checks
 * the returned status against the expected direction. A match runs successThen and then onFinish.
 * A mismatch calls progressListener with -1, and failures go to progressListener or onError.
 */
package com.bytedance.awemeopen.domain.follow

import android.content.Context
import com.bytedance.awemeopen.FollowApi
import com.bytedance.awemeopen.ListenerHolder
import com.bytedance.awemeopen.infra.base.task.AoPool

class FollowRecover(
    val context: Context,
    val secUid: String,
    val action: Int,
    val isFollow: Boolean,
    val config: ListenerHolder,
    val successThen: (String, Int) -> Unit
) {
    fun processed(token: String) {
        // The session is read on the calling thread before the IO hop, and its extras are passed
        // on even when null.
        val serverRecord = config.session
        AoPool.executeIO {
            val repoResult = FollowApi.INSTANCE.requestFollow(
                context,
                secUid, token, action,
                serverRecord?.extra1, serverRecord?.extra2, serverRecord?.extra3
            )
            AoPool.runOnUIThread {
                // There are three callbacks: the result, a failure with an exception and a status,
                // and a third one that calls onError with null.
                repoResult.onResultWithLogin(
                    { followResult ->
                        val followStatus = followResult.isFollow
                        if (isFollow) {
                            // For a follow, a returned 0 counts as a mismatch and leaves the cache
                            // unchanged.
                            if (followStatus == 1 || followStatus == 2 || followStatus == 4) {
                                successThen.invoke(secUid, followStatus)
                                config.onFinish?.invoke("")
                            } else {
                                config.progressListener?.invoke("", -1)
                            }
                        } else {
                            // For an unfollow, any non-zero return is treated as a failed change.
                            if (followStatus == 0) {
                                secUid.let {
                                    successThen.invoke(secUid, followStatus)
                                }
                                config.onFinish?.invoke("")
                            } else {
                                config.progressListener?.invoke("", -1)
                            }
                        }
                    }, { e, status ->
                        config.progressListener?.invoke(e?.message.orEmpty(), status)
                    }, {
                        config.onError?.invoke(null)
                    })}
        }
    }
}

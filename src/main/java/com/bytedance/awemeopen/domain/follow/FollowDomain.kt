/*
 * Keeps an in-memory follow status per secUid and sends follow and unfollow requests. A cached
 * entry in followStatus always wins over the status passed in or carried on a User. follow and
 * unfollow use that status to decide whether a request is needed, then check the network and build
 * a FollowRecover. Its success callback writes the returned status into the cache and notifies
 * every listener. When tokenSource gives no token, the FollowRecover goes to onStop unsent so it
 * can be resumed, and formatFollowerCount caps large counts for listed users.
 */
package com.bytedance.awemeopen.domain.follow

import android.content.Context
import com.bytedance.awemeopen.FollowChangeListener
import com.bytedance.awemeopen.ListenerHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.TextFormatter
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.infra.util.NetworkUtils
import org.json.JSONArray

class FollowDomain {
    /**
     * Written only by the successThen callbacks built in follow and unfollow, which run on the UI
     * thread; it holds the status value returned by the server.
     */
    @JvmField
    val followStatus = mutableMapOf<String, Int>()
    /**
     * Each listener gets the secUid after every successful follow or unfollow, after the cache has
     * been updated.
     */
    @JvmField
    val listeners = mutableListOf<FollowChangeListener>()

    /**
     * 获取用户的关注状态, 默认来源于user.followStatus
     * @param defaultStatus user的默认状态
     * @param secUid 缓存的key
     */
    fun getFollowStatus(secUid: String, defaultStatus: Int)
            = followStatus[secUid] ?: defaultStatus

    /**
     * A null user falls back to status 0. For example, a user with followStatus 2 and no cached
     * entry gives 2, but a cached 0 for that secUid gives 0.
     */
    fun getFollowStatusOf(user: User?): Int
            = getFollowStatus(user?.secUid ?: "", user?.followStatus ?: 0)


    fun follow(context: Context, secUid: String, oldVersionFollowStatus: Int, config: ListenerHolder) {
        // 1 or 2: already following; a cached status overrides the passed one
        var status = oldVersionFollowStatus == 1 || oldVersionFollowStatus == 2
        // For example, passed 0 with a cached 2 sets status to true, so no request is sent.
        followStatus[secUid]?.apply { status = this == 1 || this == 2 }
        // The user is already following, so onFinish is called at once without any network call or
        // cache change.
        if (status) {
            // 1.重复操作,不需要请求了，直接回调toggle接口然后finish
            config.onFinish?.invoke("")
        } else {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                val toast = context.getString(R.string.network_unavailable)
                // The network message goes to onStart, not onError, and the method returns before
                // the cache or the listeners are touched.
                config.onStart?.invoke(toast)
                return
            }

            // Action 1 with isFollow true, because status is always false in this branch;
            // FollowRecover then treats returned 1, 2 or 4 as success.
            val recover = FollowRecover(
                context,
                secUid,
                1,
                status.not(),
                config,
                successThen = { pn, st ->
                    followStatus[pn] = st
                    listeners.forEach { action ->
                        action.onFollowChanged(pn)
                    }
                }
            )
            // The token is read fresh on every call, so a request parked through onStop can be
            // continued later with processed.
            val token = config.tokenSource.invoke()
            if (!token.isNullOrEmpty()) {
                recover.processed(token)
            } else {
                // no token yet: hand the pending request over so it can be resumed later
                config.onStop?.invoke(recover)
            }
        }
    }

    fun unfollow(context: Context,
                 secUid: String,
                 oldVersionFollowStatus: Int,
                 config: ListenerHolder) {
        // 1 or 2: already following; a cached status overrides the passed one
        var status = oldVersionFollowStatus == 1 || oldVersionFollowStatus == 2
        followStatus[secUid]?.apply { status = this == 1 || this == 2 }
        // The user is not following, so there is nothing to undo.
        if (!status) {
            // 1.重复操作,不需要请求了，直接回调toggle接口然后finish
            config.onFinish?.invoke("")
        } else {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                val toast = context.getString(R.string.network_unavailable)
                config.onStart?.invoke(toast)
                return
            }

            // Action 0 with isFollow false, because status is always true here; only a returned 0
            // counts as success.
            val recover = FollowRecover(
                context,
                secUid,
                0,
                status.not(),
                config,
                successThen = { pn, st ->
                    followStatus[pn] = st
                    listeners.forEach { action ->
                        action.onFollowChanged(pn)
                    }
                }
            )
            val token = config.tokenSource.invoke()
            if (!token.isNullOrEmpty()) {
                recover.processed(token)
            } else {
                // no token yet: hand the pending request over so it can be resumed later
                config.onStop?.invoke(recover)
            }
        }
    }

    /**
     * The count is capped only when secUid appears in jsonArray and the count is above 99990000.
     * For example, 100000000 for a listed secUid gives "9999万+", while an unlisted secUid or a
     * null array uses the normal formatter.
     */
    fun formatFollowerCount(followerCount: Long, secUid: String?, jsonArray: JSONArray?): String {
        if (null != secUid && null != jsonArray) {
            val len = jsonArray.length()
            for (i in 0 until len) {
                val id = jsonArray.optString(i)
                if (id == secUid) {
                    // 99990000 is 9999 × 10000, the largest value that "9999万" can show.
                    if (followerCount > 99990000) {
                        return "9999万+"
                    }
                }
            }
        }
        return TextFormatter.formatter.formatCount(followerCount)
    }

    companion object
}

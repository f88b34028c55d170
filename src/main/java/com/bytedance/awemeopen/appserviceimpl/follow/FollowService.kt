/*
 * Keeps int follow states per key in one FollowDomain and starts follow and unfollow actions
 * through it. Statuses 1 and 2 count as positive for hasIntValue and canShare, and 4 for
 * isEnabledFor. saveIntValue changes only keys that are already stored and notifies listeners when
 * a value changes. Each action builds a ListenerHolder with buildConfig, which routes domain
 * events back into the caller's ControlCallback. The follow paths first send -888 to seekTo when
 * the key is the current user's.
 */
package com.bytedance.awemeopen.appserviceimpl.follow

import android.content.Context

import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.AosBaseListener
import com.bytedance.awemeopen.ControlCallback
import com.bytedance.awemeopen.FeedActionService
import com.bytedance.awemeopen.FollowExtraConfig
import com.bytedance.awemeopen.IntegerTriple
import com.bytedance.awemeopen.ListenerHolder
import com.bytedance.awemeopen.UrlOpenHandler
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.StringCallback
import com.bytedance.awemeopen.TextFormatter
import com.bytedance.awemeopen.UserIdWhitelist
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.domain.follow.FollowDomain
import com.bytedance.awemeopen.infra.base.settings.AoSettings

class FollowService : FeedActionService {
    /**
     * Holds the followStatus map and the listener list that the methods here read and change.
     */
    private val domain: FollowDomain = FollowDomain()

    override fun getIntValue(key: String, defaultValue: Int): Int {
        return domain.getFollowStatus(key, defaultValue)
    }

    override fun saveIntValue(key: String, value: Int) {
        val originValue = domain.followStatus[key]
        // A key not yet in the map is ignored, and saving an unchanged value fires no listener.
        originValue?.let {
            if (originValue != value) {
                domain.followStatus[key] = value
                domain.listeners.forEach {
                    it.onFollowChanged(key)
                }
            }
        }
    }

    override fun hasIntValue(key: String, defaultValue: Int): Boolean {
        val cachedValue = domain.getFollowStatus(key, defaultValue)
        return cachedValue == 1 ||
                cachedValue == 2
    }

    override fun addListener(listener: AosBaseListener) {
        // The contains check stops a duplicate registration, so each change notifies a listener
        // once.
        if (!domain.listeners.contains(listener)) {
            domain.listeners.add(listener)
        }
    }

    override fun removeListener(listener: AosBaseListener) {
        domain.listeners.remove(listener)
    }

    override fun canShare(aweme: Aweme): Boolean {
        val cachedValue = domain.getFollowStatusOf(aweme.author)
        return cachedValue == 1 ||
                cachedValue == 2
    }

    override fun isEnabledFor(key: String, defaultValue: Int): Boolean {
        return domain.getFollowStatus(key, defaultValue) == 4
    }

    override fun onRecycle() {
        // nothing todo
    }

    /**
     * Worked example with fanCount 100: server status 0 and cached status 2 gives 101, server
     * status 1 and cached status 0 gives 99, and matching states give 100.
     */
    override fun formatAuthorText(author: User?): String {
        // Adjusts the shown fan count by the locally cached follow state
        val fanCount = (author?.fanCount?.toLong() ?: 0L) +
                if ((author?.followStatus ?: 0) == 0 &&
                    domain.getFollowStatusOf(author).let {
                        it == 1 || it == 2
                    }
                ) 1
                else if ((author?.followStatus == 1 || author?.followStatus == 2) &&
                    !domain.getFollowStatusOf(author).let {
                        it == 1 || it == 2
                    }
                ) -1
                else 0

        // If a fans_limit object exists and enable is true, the domain formats the count with that
        // object's sec_uids. With enable false, the plain formatter is used. With no setting or no
        // fans_limit, the domain formats against UserIdWhitelist.userIds.
        val countSetting = AoSettings.getSetting("ao_count_display")
        countSetting?.optJSONObject("fans_limit")?.let {
            if (it.optBoolean("enable", false)) {
                return domain.formatFollowerCount(fanCount, author?.secUid, it.optJSONArray("sec_uids"))
            }
            return TextFormatter.formatter.formatCount(fanCount)
        } ?: run {
            return domain.formatFollowerCount(fanCount, author?.secUid, UserIdWhitelist.userIds)
        }
    }

    override fun showActionMenu(
        agent: Context,
        awemeKey: String,
        dataSource: Int,
        callback: ControlCallback
    ) {
        // No extra is passed, so the built config gets no session.
        domain.unfollow(
            agent,
            awemeKey,
            dataSource,
            buildConfig(agent, awemeKey, extra = null, callback)
        )
    }

    override fun showActionMenuWithCallback(
        agent: Context,
        awemeKey: String,
        dataSource: Int,
        extra: IntegerTriple,
        callback: ControlCallback
    ) {
        val loginService: UrlOpenHandler = AoServiceManager.get(UrlOpenHandler::class.java)
        // When the key is the current user's, seekTo receives -888 and no follow request is made.
        if (loginService.isCurrentUser(agent, awemeKey)) {
            callback.seekTo(-888)
            return
        }
        domain.follow(
            agent,
            awemeKey,
            dataSource,
            buildConfig(agent, awemeKey, extra, callback)
        )
    }

    override fun showAwemeActions(
        context: Context,
        aweme: Aweme,
        extra: IntegerTriple,
        callback: ControlCallback
    ) {
        // A missing author gives an empty key, which is still checked and then sent to follow.
        val awemeKey = aweme.author?.secUid ?: ""
        val loginService: UrlOpenHandler = AoServiceManager.get(UrlOpenHandler::class.java)
        if (loginService.isCurrentUser(context, awemeKey)) {
            callback.seekTo(-888)
            return
        }
        // Here the data source is the author's followStatus, or 0 when it is absent, instead of a
        // value from the caller.
        domain.follow(
            context,
            awemeKey,
            aweme.author?.followStatus ?: 0,
            buildConfig(context, aweme.author?.secUid ?: "", extra, callback)
        )
    }

    private fun buildConfig(
        agent: Context,
        awemeKey: String,
        extra: IntegerTriple?,
        callback: ControlCallback
    ) = ListenerHolder().apply {
        // The token is read when the lambda runs. It falls back to an empty string when there is
        // no login info or token.
        tokenSource = {
            AoServiceManager.get(ILoginService::class.java).getLoginInfo(agent)?.accessToken ?: ""
        }

        // Stop and error share one path: the callback gets a StringCallback that forwards its
        // result to recover, or drops it when recover is null.
        onStop = { recover ->
            callback.setDataSource(
                object : StringCallback {
                    override fun onResult(result: String) {
                        recover?.processed(result)
                    }
                }
            )
        }

        onError = { recover ->
            callback.setDataSource(
                object : StringCallback {
                    override fun onResult(result: String) {
                        recover?.processed(result)
                    }
                }
            )
        }

        onFinish = {
            callback.setUrl(awemeKey)
        }

        progressListener = { _, code ->
            callback.seekTo(code)
        }

        onStart = {
            callback.onReady()
        }

        // A session is set only when at least one triple value is non-null.
        if (extra?.first != null || extra?.second != null || extra?.third != null) {
            session = FollowExtraConfig(
                extra?.first,
                extra?.second,
                extra?.third
            )
        }
    }
}

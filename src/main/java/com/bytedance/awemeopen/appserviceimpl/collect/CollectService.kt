/*
 * Collects and uncollects Aweme items through a shared CollectDomain, answering success at once
 * when the wanted state is already in place. The domain's collectStates map, keyed by aid, wins
 * over the item's own isCollected flag when it holds an entry. Each request gets a fresh ConfigSet
 * from createConfig, which carries the caller's callback, a login-required handler, lazy secUid
 * and token providers, and the network call. Listeners live in the domain's list, and counts merge
 * the server figure with the local state.
 */
package com.bytedance.awemeopen.appserviceimpl.collect

import android.content.Context
import com.bytedance.awemeopen.CollectListener
import com.bytedance.awemeopen.CollectRequester
import com.bytedance.awemeopen.ConfigSet
import com.bytedance.awemeopen.domain.login.LoginAuthStrategy
import com.bytedance.awemeopen.FeedPlayer
import com.bytedance.awemeopen.LoginRecoverCallback
import com.bytedance.awemeopen.RequestParams
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.collect.CollectDomain
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType
import com.bytedance.awemeopen.infra.support.AoCodeResult
import com.bytedance.awemeopen.infra.util.ActivityUtil

class CollectService : FeedPlayer {
    var collectDomain = CollectDomain()

    override fun unCollect(context: Context, aweme: Aweme, position: Int, callback: (AoCodeResult<String>) -> Unit) {
        val config = createConfig(context, callback)
        // A null entry means this aid has no local state, so the item's isCollected flag decides
        // instead.
        val cachedState = collectDomain.collectStates[aweme.aid]
        // Nothing to undo: report success right away
        if (if (cachedState != null) !cachedState else !aweme.isCollected) {
            config.callback?.invoke(AoCodeResult(aweme.aid))
        } else {
            try {
                // Only exceptions thrown synchronously land in the catch; they reach the caller as
                // code 100 and are logged under the domain's tag.
                collectDomain.collectOrCancelCollect(context, aweme, position, config, false)
            } catch (e: Exception) {
                config.callback?.invoke(AoCodeResult.fail(100))
                AoLogger.e(collectDomain.tag, e)
            }
        }
    }

    override fun collect(context: Context, aweme: Aweme, position: Int, callback: (AoCodeResult<String>) -> Unit) {
        val config = createConfig(context, callback)
        val cachedState = collectDomain.collectStates[aweme.aid]
        // Already collected: report success right away
        if (if (cachedState != null) cachedState else aweme.isCollected) {
            config.callback?.invoke(AoCodeResult(aweme.aid))
        } else {
            try {
                // The last argument selects the direction, true to collect and false to cancel.
                collectDomain.collectOrCancelCollect(context, aweme, position, config, true)
            } catch (e: Exception) {
                config.callback?.invoke(AoCodeResult.fail(100))
                AoLogger.e(collectDomain.tag, e)
            }
        }
    }

    override fun getCollectCount(aweme: Aweme): Long {
        // Adjust the server count by the locally changed collect state
        val delta = if (!aweme.isCollected && collectDomain.isAwemeCollected(aweme)) 1
        else if (aweme.isCollected && !collectDomain.isAwemeCollected(aweme)) -1
        else 0
        // Missing statistics count as 0 before the delta is added.
        return (aweme.statistics?.getCollectCount() ?: 0L) + delta
    }

    override fun removeCollectListener(listener: CollectListener) {
        collectDomain.listeners.remove(listener)
    }

    override fun isCollected(aweme: Aweme): Boolean {
        return collectDomain.isAwemeCollected(aweme)
    }

    override fun addCollectListener(listener: CollectListener) {
        // The contains check stops a listener from being registered twice, which would get it
        // notified twice.
        if (!collectDomain.listeners.contains(listener)) {
            collectDomain.listeners.add(listener)
        }
    }

    fun createConfig(context: Context, callback: (AoCodeResult<String>) -> Unit): ConfigSet {
        val config = ConfigSet()
        // Called when the request needs a login; retries the action after login when params are given
        config.listener = { c: Context, loginParams: RequestParams? ->
            callback(AoCodeResult.fail(100))
            if (loginParams != null) {
                // The caller has already received code 100 at this point, so the login starts
                // regardless of that failure result.
                val activity = ActivityUtil.INSTANCE.getActivityIfNecessary(c)
                if (activity != null) {
                    // LoginRecoverCallback holds the original request params, and the strategy
                    // forces user confirmation during login.
                    AoServiceManager.get(ILoginService::class.java).login(
                        activity, AOLoginType.AOLoginType_COLLECT, LoginRecoverCallback(loginParams), LoginAuthStrategy.SDK_FORCE_USER_CONFIRM, ""
                    )
                } else {
                    AoLogger.e("CollectService", "start login fail activity is null")
                }
            }
        }
        config.callback = callback
        // The lambda reads the login info each time it runs, so it picks up a later login; when
        // logged out it yields an empty string.
        config.userHolder = {
            AoServiceManager.get(ILoginService::class.java).getLoginInfo(context)?.secUid ?: ""
        }
        config.tokenSource = {
            AoServiceManager.get(ILoginService::class.java).getLoginInfo(context)?.accessToken ?: ""
        }
        // The bound reference makes every request built from this config go through
        // CollectRequester.INSTANCE.
        config.collectRepo = CollectRequester.INSTANCE::collectItem
        return config
    }
}

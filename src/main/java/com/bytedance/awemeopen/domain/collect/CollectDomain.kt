/*
 * Sends collect or uncollect requests for an Aweme and keeps a local per-aid cache of the results.
 * collectOrCancelCollect first reports private-content and no-network cases through
 * config.callback. It then runs config.collectRepo on the IO pool and handles the result on the UI
 * thread. On success the cache is updated and every registered listener gets the aid. Without a
 * token, the request goes to config.listener instead. isAwemeCollected reads the cache before
 * falling back to the Aweme's own flag.
 */
package com.bytedance.awemeopen.domain.collect

import android.content.Context
import com.bytedance.awemeopen.AuthorChecker
import com.bytedance.awemeopen.RequestParams
import com.bytedance.awemeopen.ConfigSet
import com.bytedance.awemeopen.CollectListener
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.task.AoPool
import com.bytedance.awemeopen.infra.support.AoCodeResult
import com.bytedance.awemeopen.infra.util.NetworkUtils

class CollectDomain {
    val tag = "CollectDomain"
    // Collect state by aid, set locally after a successful request
    val collectStates = mutableMapOf<String, Boolean>()
    val listeners = mutableListOf<CollectListener>()

    fun collectOrCancelCollect(context: Context, aweme: Aweme, mode: Int, config: ConfigSet, enabled: Boolean) {
        // The author's own work with private status 1 gets error 102. Another author's work with
        // status 2 needs a follow status of 2, otherwise error 103.
        if (AuthorChecker.isSameAuthor(aweme, config.userHolder)) {
            if (aweme.status?.privateStatus == 1) {
                config.callback?.invoke(AoCodeResult.error(102))
                return
            }
        } else {
            if (aweme.status?.privateStatus == 2 && aweme.author?.followStatus != 2) {
                config.callback?.invoke(AoCodeResult.error(103))
                return
            }
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            config.callback?.invoke(AoCodeResult.error(101))
            return
        }

        val aid = aweme.aid
        val successThen : (String, Boolean) -> Unit = { aid, enabled ->
            collectStates[aid] = enabled
            listeners.forEach {
                it.onCollectChanged(aid)
            }
        }
        val token = config.tokenSource()

        // params bundles the request together with successThen for config.listener when no token
        // exists.
        val params = RequestParams(context, aid, mode, enabled, config, successThen)
        if (!token.isNullOrEmpty()) {
            AoPool.executeIO {
                val repoResult = if (enabled) {
                    config.collectRepo(token, mode, aid, true)
                } else {
                    config.collectRepo(token, mode, aid, false)
                }

                AoPool.runOnUIThread {
                    repoResult.onResultWithLogin(
                        { collectResult -> // 请求成功回调
                            if (collectResult.isCollect == 0) {
                                successThen(aid, enabled)
                                config.callback?.invoke(AoCodeResult(aid))
                            } else {
                                config.callback?.invoke(AoCodeResult.error(100))
                            }
                        },
                        { _, _ -> // 请求错误回调
                            config.callback?.invoke(AoCodeResult.error(100))
                        },
                        { // 重新登录回调
                            // Unlike the no-token path, the re-login callback passes null instead
                            // of params.
                            config.listener?.invoke(context, null)
                        }
                    )
                }
            }
        } else {
            config.listener?.invoke(context, params)
        }
    }

    fun isAwemeCollected(aweme: Aweme): Boolean {
        return collectStates[aweme.aid] ?: aweme.isCollected
    }
}

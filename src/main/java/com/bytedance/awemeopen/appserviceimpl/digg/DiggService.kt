/*
 * Turns an Aweme into a VideoInfoParams plus a ResourceHolder of callbacks, then hands both to one
 * shared DiggDomain. diggAweme and undiggAweme check domain.isDigged first: if the item is already
 * in the target state, they report through the interceptor, which calls the caller's onError with
 * the aweme id. Otherwise they call doDigg, and any exception is reported as onRetry. The count
 * and state queries rebuild params with the same buildModel. Listener registration and working
 * mode write into that same domain instance.
 */
package com.bytedance.awemeopen.appserviceimpl.digg

import android.content.Context
import android.widget.Toast

import com.bytedance.awemeopen.ActionListener
import com.bytedance.awemeopen.DiggService2
import com.bytedance.awemeopen.DiggListener
import com.bytedance.awemeopen.ResourceHolder
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.VideoInfoParams
import com.bytedance.awemeopen.bizmodels.digg.DiggWorkingMode
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.digg.DiggDomain
import com.bytedance.awemeopen.infra.base.log.AoLogger

class DiggService : DiggService2 {

    /**
     * All calls share this instance; listeners and working mode set on it do not carry over if it
     * is replaced.
     */
    var domain = DiggDomain()

    override fun diggAweme(context: Context, key: Aweme, callback: ActionListener) {
        val params = buildModel(key)
        val model = createConfig(context, key.aid, callback)
        // The empty string passed to the interceptor is ignored; the caller only receives
        // onError(aid).
        if (domain.isDigged(model.context, params)) {
            model.interceptor?.invoke("")
        } else {
            try {
                // The flag selects the direction: true here, false in undiggAweme.
                domain.doDigg(params, model, true)
            } catch (e: Exception) {
                // Exceptions from doDigg are swallowed here and reach the caller only as onRetry
                // via the logger lambda.
                model.logger?.invoke("")
            }
        }
    }

    override fun onRecycle() {}

    /**
     * 根据 aweme 获取点赞数
     */
    override fun getDiggCount(context: Context, key: Aweme): Long {
        val des = domain
        val model = buildModel(key)
        var mCount = 0
        // Adjusts the server count by one when the domain's state disagrees with isLocal. Example:
        // duration 10, isLocal false and digged gives 11; isLocal true and not digged gives 9.
        if (!model.isLocal && des.isDigged(context, model)) {
            mCount++
        } else if (model.isLocal && !des.isDigged(context, model)) {
            mCount--
        }
        return model.duration + mCount
    }

    override fun isDigged(context: Context, key: Aweme): Boolean {
        return domain.isDigged(context, buildModel(key))
    }

    override fun removeDiggListener(param: DiggListener) {
        domain.listeners.remove(param)
    }

    /**
     * width gets privateStatus, height gets followStatus and duration gets diggCount, each
     * defaulting to 0 when the nested object is null.
     */
    fun buildModel(key: Aweme): VideoInfoParams {
        val digg = VideoInfoParams(key.aid, key.isLike)
        digg.title = key.author?.secUid
        digg.width = key.status?.privateStatus ?: 0
        digg.height = key.author?.followStatus ?: 0
        digg.duration = key.statistics?.diggCount ?: 0
        return digg
    }

    fun createConfig(context: Context, id: String, listener: ActionListener): ResourceHolder {
        val model = ResourceHolder(context)
        // retryPolicy and dataListener both forward their argument to onResult.
        model.retryPolicy = { listener.onResult(it) }
        model.dataListener = { listener.onResult(it) }
        model.interceptor = { listener.onError(id) }
        model.logger = { listener.onRetry() }
        model.errorHandler = { listener.onDismiss() }
        model.requestExecutor = { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
        model.responseParser = { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
        // The token lambda looks up login info on each call and yields an empty string when there
        // is none; the openId lambda may return null.
        model.diskCache = {
            AoServiceManager.get(ILoginService::class.java).getLoginInfo(context)?.accessToken
                    ?: ""
        }
        model.memoryCache = {
            AoServiceManager.get(ILoginService::class.java).getLoginInfo(context)?.openId
        }
        return model
    }

    override fun undiggAweme(context: Context, key: Aweme, callback: ActionListener) {
        val params = buildModel(key)
        val model = createConfig(context, key.aid, callback)
        // This mirrors diggAweme: an item that is not digged is rejected through onError before
        // any request.
        if (!domain.isDigged(model.context, params)) {
            model.interceptor?.invoke("")
        } else {
            try {
                domain.doDigg(params, model, false)
            } catch (e: Exception) {
                model.logger?.invoke("")
            }
        }
    }

    override fun setWorkingMode(mode: DiggWorkingMode) {
        AoLogger.i("DiggDomain", "setWorkingMode: $mode")
        domain.workingMode = mode
    }

    override fun addDiggListener(param: DiggListener) {
        // The contains check keeps each listener in the list at most once.
        if (!domain.listeners.contains(param)) {
            domain.listeners.add(param)
        }
    }


}

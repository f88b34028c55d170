/*
 * Wraps the mix API in callback-builder style. Each request method builds a MixCallback from the
 * caller's lambda, runs a task off the main thread through AoPool, and sends the task's result to
 * the callback's success or fail slot; either slot may be unset. The two collect overloads share
 * one MixDomain: one hands out a per-mix LiveData of the collected state, and the other sends a
 * collect change together with the login access token.
 */
package com.bytedance.awemeopen.appserviceimpl.mix

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.awemeopen.AwemeDataResponse
import com.bytedance.awemeopen.IMixService
import com.bytedance.awemeopen.MixResponse
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.login.ILoginService
import com.bytedance.awemeopen.domain.mix.MixDomain
import com.bytedance.awemeopen.domain.mix.GetMixAwemeListTask
import com.bytedance.awemeopen.domain.mix.MixDetailTask
import com.bytedance.awemeopen.infra.base.task.AoPool

/** Runs the mix tasks on the IO pool; they answer on the UI thread. A missing body counts as failure 10000. */
class MixService : IMixService {
    override fun getMixDetail(context: Context, mixId: String, callback: IMixService.MixCallback<MixResponse>.() -> Unit) {
        // apply runs the caller's lambda on a fresh MixCallback, so it can assign success and fail
        // before the task is queued; an unset slot makes that outcome a no-op.
        val cb = IMixService.MixCallback<MixResponse>().apply(callback)
        AoPool.executeIO(MixDetailTask(mixId) { result ->
            result.success { if (it != null) cb.success?.invoke(it) else cb.fail?.invoke(10000) }.fail { cb.fail?.invoke(it) }
        })
    }

    override fun getMixAwemes(context: Context, mixId: String, cursor: Int, count: Int, callback: IMixService.MixCallback<AwemeDataResponse>.() -> Unit) {
        val cb = IMixService.MixCallback<AwemeDataResponse>().apply(callback)
        AoPool.executeIO(GetMixAwemeListTask(mixId, cursor, count) { result ->
            result.success { if (it != null) cb.success?.invoke(it) else cb.fail?.invoke(10000) }.fail { cb.fail?.invoke(it) }
        })
    }

    private val mixDomain = MixDomain()

    override fun collect(mixId: String, initStatus: Boolean): LiveData<Boolean> {
        // getOrPut keeps the first LiveData made for each mixId, so initStatus only seeds the
        // first call for that id. For example, collect("m1", false) after collect("m1", true)
        // returns the existing object with whatever value it holds now.
        return mixDomain.collectStates.getOrPut(mixId) { MutableLiveData(initStatus) }
    }

    override fun collect(activity: Activity, mixId: String, isCollect: Boolean, callback: IMixService.MixCallback<Unit>.() -> Unit) {
        val cb = IMixService.MixCallback<Unit>().apply(callback)
        // A missing login or a missing token both become the empty string rather than null.
        val token = AoServiceManager.get(ILoginService::class.java).getLoginInfo(activity)?.accessToken ?: ""
        // This request's success carries no value, so Unit is handed to the callback.
        mixDomain.collect(activity, mixId, token, isCollect) { result ->
            result.success { cb.success?.invoke(Unit) }.fail { cb.fail?.invoke(it) }
        }
    }
}
